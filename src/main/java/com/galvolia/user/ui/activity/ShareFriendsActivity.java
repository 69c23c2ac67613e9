/*
 * Shows three swipeable invitation posters with the user's invite code and a QR code drawn over
 * them, and offers ways to share or copy the invite. onCreate sets up the title bar and then runs
 * two steps. setupViews reads the stored user record, fills in the invite code and renders one QR
 * bitmap that both QR views share. requestInviteUrl then fetches the copy text from the server and
 * wires the URL-copy button only when that response has data. Sharing as an image first copies the
 * current page's background into image2, then asks for storage permissions and passes
 * binding.imageLayout to UiUtils.shareViewAsImage.
 */
package com.galvolia.user.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityShareFriendsBinding;
import com.galvolia.user.mode.ShareFriendsUrlMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.API;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ShareUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.UiUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.mode.UserMode;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Registered with ARouter under this path, so the screen is opened by route string rather than by
 * class reference.
 */
@Route(path = "/user/shareFriendsActivity")
public class ShareFriendsActivity extends BaseActivity {

    private ActivityShareFriendsBinding binding;

    /**
     * Each entry is one pager page, in order. startShare indexes this array with the pager's
     * current item, so the order must match the pages.
     */
    private int[] backgroundResIds = {
            R.mipmap.share_friend_content_bg0,
            R.mipmap.share_friend_content_bg1,
            R.mipmap.share_friend_content_bg2
    };
    /**
     * Filled once in setupViews with one ImageView per background. The adapter hands these same
     * instances to the pager instead of creating a view per position.
     */
    private List<ImageView> pageViews = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_friends);
        binding.titleBinding.titleText.setText("分享给好友");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        setupViews();
        requestInviteUrl();
    }

    private void setupViews() {
        // 创建ImageViews并添加到列表中
        for (int i = 0; i < backgroundResIds.length; i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(backgroundResIds[i]);
            // The 12dp side padding leaves a gap between neighbouring posters while swiping.
            imageView.setPadding(DpiUtils.dpToPx(12),0,DpiUtils.dpToPx(12),0);
            pageViews.add(imageView);
        }
        // There are three pages and the limit is 3, so no page is destroyed, and each reused
        // ImageView is added to the container only once.
        binding.viewPager.setOffscreenPageLimit(3);
        // 设置适配器
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key returned by instantiateItem is the view itself, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Adds the prebuilt view for this position and returns it as its own key, which
                // matches isViewFromObject.
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        // 设置滚动监听器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 当页面滚动时调用此方法
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // While a page sits between positions the pixel offset is nonzero (for example 240
                // mid-swipe), so the QR and invite-code overlays are hidden. They reappear once
                // the pager settles at offset 0.
                if (positionOffsetPixels != 0) {
                    binding.qrcode1.setVisibility(View.GONE);
                    binding.inviteCodeTag1.setVisibility(View.GONE);
                    binding.inviteCode1.setVisibility(View.GONE);
                }else {
                    binding.qrcode1.setVisibility(View.VISIBLE);
                    binding.inviteCodeTag1.setVisibility(View.VISIBLE);
                    binding.inviteCode1.setVisibility(View.VISIBLE);
                }
            }

            // 当新页面被选中时调用此方法
            @Override
            public void onPageSelected(int position) {

            }

            // 当滚动状态改变时调用此方法
            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        binding.shareImageBtn.setOnClickListener(this::startShare);
        // The user record is cached as JSON under USER_INFO; the invite code used for the text
        // views and the URL comes from its data.
        UserMode userMode = new Gson().fromJson(SpUtsil.getString2("USER_INFO"), UserMode.class);
        binding.inviteCode1.setText(userMode.getData().getInviteCode());
        binding.inviteCode2.setText(userMode.getData().getInviteCode());
        binding.inviteCode1.setOnClickListener(this::copyInviteCode);

        // This one URL is both encoded in the QR bitmap and appended to the shared text, so the
        // scanned code and the text link match.
        String inviteUrl = API.getBaseUrl() + "/hqjs_invite/index.html?inviteCode=" + userMode.getData().getInviteCode();
        // Rendered once at 384x384 pixels with high error correction and a one-module margin, then
        // set on both QR views.
        Bitmap qrCode = createQrCode(inviteUrl, 384, 384, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        binding.qrcode1.setImageBitmap(qrCode);
        binding.qrcode2.setImageBitmap(qrCode);


        binding.shareTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = "环球游，结伴出行： "+inviteUrl;
                // Passes a specific target activity class name to ShareUtils along with the text,
                // instead of a generic chooser.
                ShareUtils.shareText(view.getContext(), "com.tencent.mm.ui.tools.ShareImgUI",content);
            }
        });
    }

    /**
     * Shows the loading dialog, then sends a GET with clientType=1. Both the success and the error
     * paths dismiss the dialog.
     */
    private void requestInviteUrl() {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/user/getInviteUrl")
                .setParamNames("clientType")
                .setParamValues("1")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String jsonData, String dataSn) {
                        dismissCustomDialog();
                        LogUtils.log("邀请好友=" + jsonData);
                        ShareFriendsUrlMode shareFriendsUrlMode = GsonUtil.fromJson(jsonData, ShareFriendsUrlMode.class);
                        // The URL-copy button gets a listener only when the response parses and
                        // has data. Until then, and after a failure, this class sets no action on
                        // it.
                        if (shareFriendsUrlMode != null && shareFriendsUrlMode.getData() != null) {
                            binding.shareUrlBtn.setOnClickListener(view -> copyInviteUrl(shareFriendsUrlMode, view));
                        }
                    }

                    // Copies the server-supplied copy text, not the locally built invite URL, so
                    // the two can differ.
                    private void copyInviteUrl(ShareFriendsUrlMode shareFriendsUrlMode, View view) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", shareFriendsUrlMode.getData().getCopyUrlContent());
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.showMessageWithContext(activity, "复制成功");
                    }

                    @Override
                    public void error(String msg, String errCode) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * 生成二维码
     * @param content 需要生成二维码图片的文字、网址等
     * @param codeWidth 生成二维码图片的宽
     * @param codeHeight 生成二维码图片的高
     * @param character_set 编码方式，一般为UTF-8
     * @param error_correction 容错率，L:7%,M:15%,Q:25%,H:35%
     * @param margin 空白边距，可修改
     * @param color_black 黑色色块
     * @param color_white 白色色块
     */
    private Bitmap createQrCode(String content, int codeWidth, int codeHeight,
                                String character_set, String error_correction,
                                String margin, int color_black, int color_white){
        //字符串内容判空
        if (TextUtils.isEmpty(content)){
            // Returns null for empty content before any encoding work.
            return null;
        }
        //宽和高>=0
        if (codeWidth < 0 || codeHeight < 0){
            // Only negative sizes are rejected here; zero is passed on to the encoder.
            return null;
        }
        try{
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            //字符转码格式设置
            if(!TextUtils.isEmpty(character_set)){
                // ZXing reads these hint values as strings: "H" is taken as the level name and "1"
                // as the margin width in modules. An empty argument simply leaves that hint at the
                // library default.
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            //容错率设置
            if(!TextUtils.isEmpty(error_correction)){
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            //空白边距设置
            if(!TextUtils.isEmpty(margin)){
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeWidth, codeHeight, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[codeWidth * codeHeight];
            // Fills the array row by row at index y*codeWidth+x. For example, at width 384 the
            // module at x=5, y=2 lands at 2*384+5=773.
            for (int y = 0; y < codeHeight; y++){
                for (int x = 0; x < codeWidth; x++){
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (matrix.get(x, y)){
                        pixels[y * codeWidth + x] = color_black;//黑色色块像素设置
                    } else{
                        pixels[y * codeWidth + x] = color_white;// 白色色块像素设置
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
            // A stride of codeWidth matches the row-major layout of the array built above.
            bitmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeHeight);
            return bitmap;

        } catch (WriterException e) {
            // On an encoding failure the trace is printed and execution falls through to the final
            // null return.
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 启动分享
     */
    private void startShare(View view) {

        LogUtils.log("分享开始");
        // Puts the background of the page currently on screen into image2, so the captured layout
        // matches what the user sees. The index is always in range because the pager holds exactly
        // one page per array entry.
        binding.image2.setImageResource(backgroundResIds[binding.viewPager.getCurrentItem()]);
        // Both read and write storage are requested together, and the share image is produced only
        // when every permission is granted.
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 全部权限已授予
                        if (all) {
                            // The layout is rendered and shared only when all requested
                            // permissions are granted; a partial grant just shows the notice
                            // toast.
                            UiUtils.shareViewAsImage(activity,binding.imageLayout);
                        } else {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        }

                    }

                    @Override
                    public void onDenied(List<String> noGranted, boolean never) {
                        // never is true when a permission is permanently denied. The user is then
                        // offered the system permission page through XXPermissions, because asking
                        // again would not show a prompt.
                        if (never) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ShareFriendsActivity.this);
                            builder.setTitle("申请权限")
                                    .setMessage("由于您未授权会导致部分功能无法使用")
                                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            XXPermissions.startPermissionActivity(ShareFriendsActivity.this, noGranted);
                                        }
                                    }).setNegativeButton("取消", null);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } else {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        }

                    }
                });

    }

    /**
     * 复制邀请码
     */
    private void copyInviteCode(View view) {
        // Reads the trimmed text from the inviteCode1 view rather than from the user record, so it
        // copies whatever that view currently shows.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", binding.inviteCode1.getText().toString().trim());
        clipboard.setPrimaryClip(clip);
        ToastUtils.showMessageWithContext(activity, "复制成功");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        // Only the first grant result decides the outcome. If granted, the share image is
        // rendered; otherwise write access is requested again under request code 101.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED){

            UiUtils.shareViewAsImage(activity,binding.imageLayout);
        }else{
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

            ActivityCompat.requestPermissions(activity, permission, 101);
        }
    }

    /**
     * Delegates to BaseActivity.goBack, so the title bar's back area acts the same as in other
     * screens.
     */
    private void onBackClick(View view) {
        goBack();
    }

}
