package app.flow;

import common.AdSessionHolder;

import lambdas.TriFunction;

public abstract class FlowDefaults {
    public static final TriFunction defaultTransform;

    static {
        EmitFunction function = EmitFunction.INSTANCE;
        // Checked for three-argument arity before it is stored as the default.
        AdSessionHolder.checkArity(3, function);
        defaultTransform = function;
    }

}
