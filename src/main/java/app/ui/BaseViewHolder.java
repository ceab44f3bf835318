/*
 * Holder contract for the adapters here: each holder binds itself from an adapter position.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(int position);

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
