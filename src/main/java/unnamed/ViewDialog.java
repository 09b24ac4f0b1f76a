/*
 * A Dialog that applies the R.style.MyDialog theme and uses the view passed in as its whole
 * content; nothing else is configured.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elmeren.network.R;

/**
 * A dialog in the MyDialog style (no title, transparent window) showing the given view.
 */
public class ViewDialog extends Dialog {

    public ViewDialog(Context context, View view) {
        super(context, R.style.MyDialog);
        setContentView(view);
    }
}
