/*
 * Declares the daily reward row's five views and its three bound variables. A subclass passes in
 * the views from its view map in constructor order and implements the setters.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import home.Gift;
import home.ViewState;

/**
 * The five views are fixed at construction.
 */
public abstract class ItemRewardDailyBaseBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    /**
     * position, item and viewState stay null until assigned, so code reading them must allow for
     * null.
     */
    public Integer position;

    public Gift item;

    public ViewState viewState;

    public final ImageView badgeView;

    public final View divider;

    public final ImageView iconView;

    public final ImageView imageView;

    public final TextView titleView;

    public ItemRewardDailyBaseBinding(View view, ImageView iconView, ImageView imageView, ImageView badgeView, TextView titleView, View divider) {
        // The third argument reserves one observed-field slot in ViewDataBinding for this layout.
        super(null, view, 1);
        this.iconView = iconView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.divider = divider;
    }

    /**
     * Implementations store the value in its field, mark it dirty and request a rebind, so the
     * views update on the next pass.
     */
    public abstract void setItem(Gift gift);

    public abstract void setPosition(Integer num);

    public abstract void setViewState(ViewState viewState);
}
