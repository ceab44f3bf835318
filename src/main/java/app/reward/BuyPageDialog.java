/*
 * Shows the diamond price of one page and wires its close and buy buttons to BuyPageClickListener.
 * onCreate reads the page from the pageWithOptions argument before the view exists. listener is
 * never assigned here, so it must be set from outside before the buy button is pressed.
 */
package app.reward;

import android.os.Bundle;
import android.view.View;

import app.bindings.TextImageBinding;
import app.core2.NumberFormatter;
import app.ui.BaseDialogFragment;

import com.lanletec.core.data.model.page.PageWithOptions;

public class BuyPageDialog extends BaseDialogFragment<TextImageBinding> {
    public static final int requestCode;
    public BuyPageListener listener;
    public TextImageBinding buyBinding;
    public PageWithOptions pageWithOptions;

    static {
        requestCode = 0;
    }

    public BuyPageDialog() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // If the argument is missing, this leaves null, and onViewCreated then throws on pageWithOptions.page.
        this.pageWithOptions = (PageWithOptions) requireArguments().getSerializable("pageWithOptions");
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        buyBinding = binding;

        buyBinding.closeButton.setOnClickListener(new BuyPageClickListener(this, 0));
        // The button text is the page's numberOfDiamond price, formatted by NumberFormatter.
        buyBinding.buyButton.setText(NumberFormatter.formatNumber(pageWithOptions.page.numberOfDiamond));

        buyBinding.buyButton.setOnClickListener(new BuyPageClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return com.lansalor.brawltwo.R.layout.dialog_buy_page;
    }
}
