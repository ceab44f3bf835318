/*
 * Holds the default three-argument transform, the EmitFunction singleton, which is checked for
 * arity 3 when the class loads.
 */
package app.flow;

import common.AdSessionHolder;

import kotlin.jvm.functions.Function3;

public abstract class FlowDefaults {
    public static final Function3 defaultTransform;

    static {
        EmitFunction function = EmitFunction.INSTANCE;
        AdSessionHolder.checkArity(3, function);
        defaultTransform = function;
    }

}
