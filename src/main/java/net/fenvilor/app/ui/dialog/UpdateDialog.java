/*
 * Shows a styled dialog describing an available app version, built from one VersionInfoVoBean kept
 * for the dialog's lifetime. onCreate fills the version and content texts and wires two buttons:
 * close dismisses the dialog and passes the version to Api.setShowUpgrade, while agree hands the
 * link URL and market flag to AppUpdateMarketUtils.updateRight.
 */
package net.fenvilor.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.VersionBean;
import net.fenvilor.app.http.Api;
import net.fenvilor.app.util.AppUpdateMarketUtils;

public class UpdateDialog extends Dialog {
    private VersionBean.ResultBean.VersionInfoVoBean versionInfoVoBean;

    public UpdateDialog(@NonNull Context context, VersionBean.ResultBean.VersionInfoVoBean versionInfoVoBean) {
        super(context, R.style.mdialog);
        this.versionInfoVoBean = versionInfoVoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        TextView tv_version = findViewById(R.id.tv_version);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_close = findViewById(R.id.tv_close);
        TextView tv_agree = findViewById(R.id.tv_agree);
        // When the update is forced, no close button is offered, so the agree button is the only
        // one shown; its label switches on the same flag.
        tv_close.setVisibility(versionInfoVoBean.isForceUp() ? View.GONE : View.VISIBLE);
        tv_agree.setText( versionInfoVoBean.isForceUp() ? "立即更新" : "更新");
        tv_version.setText("版本号：" + versionInfoVoBean.getVersion());
        tv_content.setText(versionInfoVoBean.getContent());
        tv_close.setOnClickListener(v -> {
            dismiss();
            Api.setShowUpgrade(versionInfoVoBean.getVersion());
        });
        // The dialog stays open after agree is tapped; only the close button calls dismiss.
        tv_agree.setOnClickListener(v -> AppUpdateMarketUtils.updateRight(getContext(), "mkyyb",versionInfoVoBean.getLinkUrl(),versionInfoVoBean.getMarketFlag()));

    }
}
