package mappers;

import functions.RxFunction;

import pagingcore.MediatorError;

/**
 * Maps an error of an Rx chain to a value. Kind 3 turns a failed remote load into the mediator's
 * error result, so the list shows the error instead of the stream failing.
 */
public final class ErrorMapper implements RxFunction {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            default:
                return new MediatorError((Throwable) value);
        }
    }
}
