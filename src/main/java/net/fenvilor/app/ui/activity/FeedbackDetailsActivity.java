/*
 * Feedback page. actionStart passes an int type in the Intent, and onCreate shows the name for
 * that type and wires the back and submit buttons. submit posts the trimmed text with the type
 * through the inherited mHttpHelper. On success a toast is shown and the page finishes; a server
 * refusal or a network failure shows a failure toast and keeps the page, so the same text can be
 * sent again. super.onCreate must run first, since it sets mInstance and mHttpHelper.
 */
package net.fenvilor.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.http.base.CommonCallback;
import net.fenvilor.app.util.ToastUtil;
import net.fenvilor.app.util.statubar.StatusBarCompat;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Feedback form for one of HelpAndFeedbackActivity's five kinds; the text is posted with its type
 * and the page closes once the server accepts it.
 */
public class FeedbackDetailsActivity extends BaseActivity {
    /**
     * Intent extra key, shared by actionStart and onCreate.
     */
    private static final String TYPE = "type";
    /**
     * Indexed by type, in the order of HelpAndFeedbackActivity's rows.
     */
    private static final String[] TYPE_NAMES = {"界面问题", "功能问题", "内容问题", "其他问题", "菜谱建议"};

    /**
     * Ranges from 0 to 4; the same value is sent to the server as the feedback type.
     */
    private int type;
    private EditText etContent;

    /**
     * type must be 0 to 4, because onCreate uses it as an index into TYPE_NAMES.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, FeedbackDetailsActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_details);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.main_color));
        // A missing extra gives 0, the first name in TYPE_NAMES.
        type = getIntent().getIntExtra(TYPE, 0);
        ((TextView) findViewById(R.id.tvTitle)).setText("意见反馈");
        findViewById(R.id.right_icon).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_type)).setText(TYPE_NAMES[type]);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimmed, so text made only of spaces counts as empty.
        String content = etContent.getText().toString().trim();
        // An empty text is refused here and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortlToast(mInstance, "请输入反馈内容");
            return;
        }
        // Callbacks are posted to the main thread by the shared callback executor, so the toasts
        // and finish() can run directly.
        mHttpHelper.addFeedback(type, content).enqueue(new CommonCallback<CommonResponse<Object>>() {
            @Override
            public void onSuccess(Call<CommonResponse<Object>> call, Response<CommonResponse<Object>> response) {
                ToastUtil.showShortlToast(mInstance, "提交成功");
                finish();
            }

            @Override
            public void onFail(Call<CommonResponse<Object>> call, String code, String message) {
                // The server refused the feedback; its code and message are not shown to the user.
                ToastUtil.showShortlToast(mInstance, "提交失败");
            }

            @Override
            public void onFailure(Call<CommonResponse<Object>> call, Throwable t) {
                // Runs CommonCallback's own failure handling before the toast.
                super.onFailure(call, t);
                ToastUtil.showShortlToast(mInstance, "提交失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
