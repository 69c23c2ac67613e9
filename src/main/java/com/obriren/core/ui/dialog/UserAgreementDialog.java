/*
 * Shows a non-cancelable consent dialog whose text has two tinted, clickable titles, each opening
 * a web page through the router, plus two buttons that dismiss it and report the choice. show()
 * builds the text by concatenating five string fields, then computes each span range from the
 * length of a prefix of that same concatenation. Spans stay aligned after a field is edited as
 * long as agreementText keeps this order.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogUserAgreementBinding;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.API;

import java.util.HashMap;
import java.util.Map;

public class UserAgreementDialog {


    private BaseDialog dialog;
    private DialogUserAgreementBinding binding;

    private String agreementHead = "欢迎使用“环球游”。我们非常重视您的个人信息和隐私保护，在您使用“环球游”服务之前，请仔细阅读";
    private String agreementTitle = "《用户协议》";
    private String agreementJoiner = "和";
    private String policyTitle = "《隐私政策》";
    private String agreementBody = "我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。";
    /**
     * Field initializers run in declaration order, so the five parts are already set when this
     * concatenation runs.
     */
    private String agreementText = agreementHead + agreementTitle + agreementJoiner + policyTitle + agreementBody;

    private OnShowListener listener;


    /**
     * Does nothing when dialog or activity is null; otherwise it dismisses before calling the
     * listener, so the callback receives a dialog that is already closed.
     */
    private void onDisagreeClick(Activity activity, OnShowListener listener, View view) {

        if (dialog != null && activity != null) {
            dialog.dismiss();
            listener.onDisagree(dialog);
        }
    }

    /**
     * Follows the same order as onDisagreeClick: dismiss first, then onAgree with the dismissed
     * dialog.
     */
    private void onAgreeClick(Activity activity, OnShowListener listener, View view) {

        if (dialog != null && activity != null) {
            dialog.dismiss();
            listener.onAgree(dialog);
        }
    }


    public void show(Activity activity, OnShowListener listener) {
        this.listener = listener;
        dialog = new BaseDialog(activity, R.style.dialog);

        //设置弹窗数据绑定
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_user_agreement, null, false);

        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(agreementText);
        ClickableSpan agreementClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Map<String, Object> map = new HashMap<>();
                // The page address is the API web base plus a fixed page name, passed under the
                // key URI_NEW that the target route reads.
                map.put("URI_NEW", API.getWebUrl() +"UserServicesAgreementJS"+ ".html");
                ARouterUtil.starActivity("/core/webActivity2", map);
            }
        };
        // The range runs from the end of the head to the end of the first title. 《用户协议》 is 6
        // characters, so the span covers the 6 characters after the head.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FED019")), agreementHead.length(), (agreementHead + agreementTitle).length(), 33);
        spannableStringBuilder.setSpan(agreementClickSpan, agreementHead.length(), (agreementHead + agreementTitle).length(), 33);

        ClickableSpan policyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Map<String, Object> map = new HashMap<>();
                map.put("URI_NEW", API.getWebUrl() +"Personalinformationprotectionpolicy"+"JS"+ ".html");
                ARouterUtil.starActivity("/core/webActivity2", map);
            }
        };
        // The start skips head, title and the 1-character joiner, i.e. head length + 7; the
        // 6-character policy title ends at head length + 13.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FED019")), (agreementHead + agreementTitle + agreementJoiner).length(), (agreementHead + agreementTitle + agreementJoiner + policyTitle).length(), 33);
        spannableStringBuilder.setSpan(policyClickSpan, (agreementHead + agreementTitle + agreementJoiner).length(),
                (agreementHead + agreementTitle + agreementJoiner + policyTitle).length(), 33);

        // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight hides the pressed-link background.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spannableStringBuilder);
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);

        // Back and outside touches are ignored, so only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //拒绝与同意按钮
        binding.btnDisagree.setOnClickListener(view -> onDisagreeClick(activity, listener, view));

        binding.btnAgree.setOnClickListener(view -> onAgreeClick(activity, listener, view));


    }

    /**
     * Both callbacks get the dialog after it has been dismissed.
     */
    public interface OnShowListener {
        //拒绝回调
        void onDisagree(BaseDialog dialog);

        //同意回调
        void onAgree(BaseDialog dialog);
    }
}
