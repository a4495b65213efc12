/*
 * Builds a titleless dialog from dialog_add that shows the given answer after a fixed label.
 * Either button dismisses the dialog and then passes its code to the listener, if one is set.
 */
package ellario.wallpaper.moving.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import ellario.wallpaper.moving.R;

/**
 * Shows the right answer and asks whether to leave the quiz (result 0) or go on (result 1).
 */
public class DialogAdd extends Dialog {
    private OnDialogResultListener listener;

    public DialogAdd(Context context, String answerTrue) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add);
        ((TextView) findViewById(R.id.answer)).setText("正确答案：" + answerTrue);
        findViewById(R.id.leave).setOnClickListener(view -> report(0));
        findViewById(R.id.go_on).setOnClickListener(view -> report(1));
    }

    private void report(int result) {
        // Dismissed first, so the dialog is already closing when the listener runs.
        dismiss();
        // The listener may be set after construction or never; without one, the buttons only
        // dismiss.
        if (listener != null) {
            listener.onDialogResult(result);
        }
    }

    public void setOnDialogResultListener(OnDialogResultListener listener) {
        this.listener = listener;
    }

    public interface OnDialogResultListener {
        void onDialogResult(int result);
    }
}
