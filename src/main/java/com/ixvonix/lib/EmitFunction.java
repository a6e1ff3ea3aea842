/*
 * Wraps FlowCollector.emit as a three-argument function reference. invoke casts its first argument
 * to the collector, forwards the value and continuation, and returns whatever emit returns. A
 * single shared instance is exposed.
 */
package com.ixvonix.lib;

public final class EmitFunction extends FunctionReferenceBase implements Function3 {
    public static final EmitFunction INSTANCE = new EmitFunction(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object flowCollector, Object obj, Object continuation) {
        return ((FlowCollector) flowCollector).emit(obj, (Continuation4) continuation);
    }
}
