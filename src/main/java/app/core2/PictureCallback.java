/*
 * Network callback whose success handler only casts the result to ResponsePicture and does nothing
 * more.
 */
package app.core2;

import com.lanletec.core.data.model.ResponsePicture;
import com.lanletec.core.network.CallbackWrapper;

public final class PictureCallback extends CallbackWrapper {
    public final void onSuccess(Object obj) {
        ResponsePicture responsePicture = (ResponsePicture) obj;
    }
}
