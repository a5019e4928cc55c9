package base.lib.widget.recycleview;

/**
 * Row layout of a binding adapter and the variable id its item is bound to.
 */
public class BindingTool {

    private final int mLayoutRes;
    private final int mVariableId;

    public BindingTool(int layoutRes, int variableId) {
        mLayoutRes = layoutRes;
        mVariableId = variableId;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }

    public int getVariableId() {
        return mVariableId;
    }
}
