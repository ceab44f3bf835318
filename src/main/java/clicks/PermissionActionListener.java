package clicks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.detail.ImageDetailFragment;

/**
 * A button of a permission dialog. Kind 2 is "Allow" after the storage permission was refused for
 * good: only the app's settings page can grant it then, so it opens that page.
 */
public final class PermissionActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default: {
                ImageDetailFragment fragment = (ImageDetailFragment) target;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                dialog.dismiss();
                break;
            }
        }
    }
}
