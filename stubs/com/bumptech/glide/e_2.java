// Stand-in for AndroidX Lifecycle and kotlinx.coroutines: viewModelScope and Flow.asFlowable, merged under this name.
package com.bumptech.glide;

import androidx.lifecycle.ViewModel;

import flow.Flow;
import flow.FlowAsStream;

import reactive.Stream;

import scope.CloseableScope;
import scope.Scope;

public final class e_2 {
    private static final String SCOPE_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private e_2() {
    }

    /** viewModelScope: one scope per view model, cancelled when the view model is cleared. */
    public static Scope getViewModelScope(ViewModel viewModel) {
        return viewModel.setTagIfAbsent(SCOPE_KEY, new CloseableScope());
    }

    /** asFlowable: each subscriber collects the flow anew. */
    public static Stream asFlowable(Flow flow) {
        return new FlowAsStream(flow);
    }

    /** MaterialAttributes.resolveOrThrow: the theme's value of attr, which the component needs. */
    public static android.util.TypedValue resolveOrThrow(int attr, android.content.Context context, String component) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    /** Int.toDuration(unit): the span in milliseconds, which TimeSpan holds. */
    public static long toDuration(int value, timing.SpanUnit unit) {
        return unit.unit.toMillis(value);
    }
}
