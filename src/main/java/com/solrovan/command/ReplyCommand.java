package com.solrovan.command;

import rx.functions.Action0;
import rx.functions.Action1;

//命令，不带返回值
//Action0为RxJava的函数类，用于接收没有参数的函数；Action1接收一个参数
//Only these two one-arg constructors: another one taking a 0-arg functional type would make
//raw `new ReplyCommand(() -> expr)` lambdas ambiguous.
public class ReplyCommand<T> {
    private Action0 execute0;
    private Action1<T> execute1;

    public ReplyCommand(Action0 execute) {
        this.execute0 = execute;
    }

    public ReplyCommand(Action1<T> execute) {
        this.execute1 = execute;
    }

    /**
     * Runs only a command built with an Action0; otherwise does nothing.
     */
    public void execute() {
        if (execute0 != null) {
            execute0.call();
        }
    }

    /**
     * Runs only a command built with an Action1; otherwise does nothing.
     */
    public void execute(T parameter) {
        if (execute1 != null) {
            execute1.call(parameter);
        }
    }
}
