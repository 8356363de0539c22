/*
 * Shows a non-cancelable consent dialog whose text links to two bundled asset pages, with two
 * buttons that accept or leave. Accepting initializes the SDK through InitSdk, stores
 * isFirstOpen=false in the private "data" preferences, dismisses the dialog and then calls the
 * optional DialogInterfaces callback. Declining finishes the host activity. All views are built
 * and wired in onCreateView, which also rebinds context to the activity the fragment is attached
 * to.
 */
package net.fenvilor.app.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import net.fenvilor.app.CookApplication;
import net.fenvilor.app.R;
import net.fenvilor.app.util.InitSdk;

public class Mdialog extends DialogFragment {
    /**
     * Host activity. onCreateView overwrites it with getActivity() before any handler is created,
     * so the button handlers use the attached activity.
     */
    Activity context;
    private Button btn_ok;
    private TextView button_exit;
    private TextView tv_protocol;
    private DialogInterfaces dialogInterfaces;

    public Mdialog() {
        super();
    }

    /**
     * dialogInterfaces is set only here; the no-arg constructor, with which the system recreates
     * the dialog, leaves it null. context is the host activity in either case.
     */
    @SuppressLint("ValidFragment")
    public Mdialog(Activity context, DialogInterfaces dialogInterfaces) {
        this.context = context;
        this.dialogInterfaces = dialogInterfaces;
    }

    /**
     * Notified only from the accept button, never from the exit button.
     */
    public interface DialogInterfaces {
        void dialogDissMiss();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = getActivity();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_protocal_layout, null);
        btn_ok = view.findViewById(R.id.btn_ok);
        button_exit = view.findViewById(R.id.btn_exit);
        tv_protocol = view.findViewById(R.id.tv_protocol);
        String text = "请您认真阅读完整版《用户服务协议》和《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。";
        //需要变色的起始位置
        SpannableString spannable = new SpannableString(text);
        // The offsets are character indices into text. 9..17 covers 《用户服务协议》 (indices 9 to 16, end
        // exclusive) and 18..24 covers 《隐私政策》, so any edit to the sentence means recomputing both
        // pairs, which the color spans repeat.
        spannable.setSpan(new ProtocolSpan("file:///android_asset/network.html"), 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ProtocolSpan("file:///android_asset/privacy.html"), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans. The
        // transparent highlight hides the background it would otherwise paint on a tapped span.
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        tv_protocol.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        tv_protocol.setText(spannable);

        btn_ok.setOnClickListener(v -> {
            InitSdk.getInstance().init(CookApplication.getInstance());
            SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isFirstOpen", false);
            // apply() queues the write asynchronously, and commit() then writes the same edit to
            // disk and blocks until it is done.
            editor.apply();
            editor.commit();
            dismiss();
            // Runs after dismiss(); a recreated dialog has no callback to notify.
            if (dialogInterfaces != null) {
                dialogInterfaces.dialogDissMiss();
            }

        });
        button_exit.setOnClickListener(v -> {
            // Finishes the host activity without calling dismiss() first, so the dialog is torn
            // down along with that activity.
            context.finish();
        });
        // Back presses and outside taps cannot close it, so the user has to press one of the two
        // buttons.
        setCancelable(false);
        return view;
    }
}
