/*
 * Wraps a function taking zero or one argument as a command that returns a value, optionally
 * guarded by a condition. The execute overload matching the stored function runs it when the guard
 * is absent or returns true, and otherwise returns null.
 */
package com.solrovan.command;

import rx.functions.Func0;
import rx.functions.Func1;

//带响应的命令
//Func0为RxJava的函数类，用于接收没有参数并带返回值的函数
public class ResponseCommand<T, R> {
    //执行命令的函数
    private Func0<R> execute0;
    //判断命令能否执行的函数
    private Func0<Boolean> canExecute0;
    /**
     * Only the one-argument constructors set this field. Each constructor sets just one of
     * execute0 or execute1.
     */
    private Func1<T, R> execute1;

    public ResponseCommand(Func0<R> execute) {
        this.execute0 = execute;
    }

    public ResponseCommand(Func1<T, R> execute) {
        this.execute1 = execute;
    }

    public ResponseCommand(Func0<R> execute, Func0<Boolean> canExecute) {
        this.execute0 = execute;
        this.canExecute0 = canExecute;
    }

    public ResponseCommand(Func1<T, R> execute, Func0<Boolean> canExecute) {
        this.execute1 = execute;
        this.canExecute0 = canExecute;
    }

    public R execute() {
        if (execute0 != null && canExecute0()) {
            return execute0.call();
        }
        // Null also comes back when the wrong overload is called, for example execute() on a
        // command built from a Func1.
        return null;
    }

    private boolean canExecute0() {
        return canExecute0 == null || canExecute0.call();
    }

    public R execute(T parameter) {
        if (execute1 != null && canExecute0()) {
            return execute1.call(parameter);
        }
        return null;
    }
}
