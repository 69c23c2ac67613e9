/*
 * Full-screen red-envelope dialog that moves through numbered stages: stage 0 plays two SVGA intro
 * animations, and stages 1 to 3 play Lottie files for prize, no prize and the envelope vanishing.
 * When the intro ends, the open button is enabled and a countdown of the intent-supplied length
 * starts. The countdown's end, or a dismiss tap in stage 0, moves to stage 3, which closes the
 * screen once its animation ends. Tapping open in stage 0 requests the envelope data and picks
 * stage 1 or 2 from the returned type.
 */
package com.galvolia.discover.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galvolia.discover.R;
import com.galvolia.discover.databinding.ActivityRedEnvelopDialogBinding;
import com.galvolia.discover.mode.RedEnvelopInfoMode;
import com.galvolia.discover.net.DiscoverApiImpl;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.MathExtendUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RedEnvelopDialogActivity extends AppCompatActivity {

    private ActivityRedEnvelopDialogBinding binding;

    /**
     * Countdown length in milliseconds. The 10 second default is replaced in initFromIntent, where
     * a missing extra gives 0 and so no countdown.
     */
    private long dismissTime = 10 * 1000L;
    /**
     * Lottie file names indexed by stage minus one, so stage 1 plays the first entry; dirs holds
     * the matching image folders at the same indexes.
     */
    private List<String> stages = new ArrayList<>();
    private List<String> dirs = new ArrayList<>();
    /**
     * Current stage: 0 intro, 1 prize, 2 no prize, 3 vanishing. Both click handlers branch on it.
     */
    private int stage = 0;
    /**
     * 领取到的红包信息
     */
    private RedEnvelopInfoMode envelopInfo = null;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up before the intent is read, because showStage in initFromIntent needs
        // the binding, listeners and disabled buttons in place.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_red_envelop_dialog);
        initUi();
        initFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending onFinish from calling showStage after destruction; the
        // running animations are halted too.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.animationView.stopAnimation(true);
        binding.showAnimationView.stopAnimation(true);
        binding.lottieView.cancelAnimation();
    }

    private void initFromIntent() {
        dismissTime = getIntent().getLongExtra("redEnvelopeDismissTime", 0);

        // The lists must be filled before showStage, which reads them for every stage above 0.
        fillAnimationLists();
        showStage(stage);
    }

    /**
     * 初始化各个view
     */
    private void initViews() {
        //隐藏actionBar
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }

        //出场动画结束前不可点击
        binding.showAnimationView.setEnabled(false);
        // The matching enable happens in onShowAnimationEnd, which runs when the front SVGA intro
        // finishes.
        binding.openView.setEnabled(false);

        binding.openView.setOnClickListener(this::onOpenClick);
        binding.lottieView.setOnClickListener(this::onDismissClick);
    }

    /**
     * 填充红包弹框各个动画文件名
     */
    private void fillAnimationLists() {
        stages.add("redenvelophaveprize.json");
        stages.add("redenvelopnoprize.json");
        stages.add("redenvelopdismiss.json");

        dirs.add("images/");
        dirs.add("images/");
        dirs.add("images/");
    }

    /**
     * 初始化ui
     */
    private void initUi() {
        initViews();
    }

    /**
     * 拆开红包点击事件
     */
    private void onOpenClick(View v) {
        // A tap that FunctionUtil.isClickWithin(1000) flags gets a toast and is otherwise ignored,
        // so a quick second tap does not send another request.
        if (FunctionUtil.isClickWithin(1000)) {
            ToastUtils.show("慢慢来，心急吃不了热豆腐");
            return;
        }
        // The countdown stops first so it cannot switch to stage 3 while the request is pending;
        // in any later stage the tap just closes the screen.
        cancelCountdown();
        if (stage == 0) {
            //获取红包数据
            fetchEnvelopInfo();
        } else {
            finish();
        }
    }

    /**
     * 手残手慢点击事件
     */
    private void onDismissClick(View v) {
        if (FunctionUtil.isClickWithin(1000)) {
            ToastUtils.show("慢慢来，心急吃不了热豆腐");
            return;
        }
        cancelCountdown();
        // In stage 0 the vanishing animation plays and closes the screen at its end; in a result
        // stage the screen closes at once.
        if (stage == 0) {
            showStage(3);
        } else {
            finish();
        }
    }

    /**
     * 获取红包信息
     */
    private void fetchEnvelopInfo() {
        DiscoverApiImpl.requestOpenRedPacketNum(this, new DiscoverApiImpl.CommonCallback<RedEnvelopInfoMode>() {
            @Override
            public void onSuccess(RedEnvelopInfoMode result) {
                // A response without data closes the dialog without showing a result stage.
                if (result == null) {
                    finish();
                    return;
                }
                envelopInfo = result;
                // Type "3" selects stage 2 (no prize); every other value selects stage 1, whose
                // figures showPrizeResult fills by type.
                boolean noPrize = envelopInfo.getRedPacketType().equals("3");
                showStage(noPrize ? 2 : 1);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                finish();
            }
        });
    }

    /**
     * 显示领取结果
     */
    private void showPrizeResult() {
        FunctionUtil.setTextFont(this, binding.prizeNumTv);

        // Types "1" and "2" each show their own icon and their amount prefixed with "+", e.g. an
        // amount of 5 reads "+5". Type "3" hides the layout, and any other value leaves it as it
        // was.
        switch (envelopInfo.getRedPacketType()) {
            case "1":
                binding.prizeIcon.setImageResource(R.mipmap.icon_shell_big);
                binding.prizeNumTv.setText("+" + envelopInfo.getSweetStoreNum());
                FunctionUtil.setHidden(binding.prizeLayout, false);
                break;
            case "2":
                binding.prizeIcon.setImageResource(R.mipmap.icon_zsj_big);
                binding.prizeNumTv.setText("+" + envelopInfo.getPurpleCrystalNum());
                FunctionUtil.setHidden(binding.prizeLayout, false);
                break;
            case "3":
                //没有奖励，隐藏奖励布局
                FunctionUtil.setHidden(binding.prizeLayout, true);
                break;
        }
    }

    /**
     * 加载对应动画
     */
    private void loadAnimations() {
        // Both SVGA files decode asynchronously, and each view starts from frame 0 once its file
        // is ready; onError does nothing.
        new SVGAParser(this).decodeFromAssets("red_envelop_show_bg.svga", new SVGAParser.ParseCompletion() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                binding.animationView.setVideoItem(videoItem);
                binding.animationView.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
        new SVGAParser(this).decodeFromAssets("red_envelop_show.svga", new SVGAParser.ParseCompletion() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                binding.showAnimationView.setVideoItem(videoItem);
                binding.showAnimationView.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
        // Only the end of the front intro matters: its onFinished unlocks the buttons and starts
        // the countdown.
        binding.showAnimationView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {
                onShowAnimationEnd();
            }
        });
    }

    private void onShowAnimationEnd() {
        //启动卡片之后开始计时
        binding.showAnimationView.setEnabled(true);
        binding.openView.setEnabled(true);

        FunctionUtil.setHidden(binding.timerTv, false);
        startCountdown(dismissTime);
    }

    /**
     * 展示不同阶段的动画
     *
     * @param newStage 展示的阶段
     */
    private void showStage(final int newStage) {
        // The two SVGA views show only in stage 0, and the Lottie view shows only after it.
        stage = newStage;

        FunctionUtil.setHidden(binding.animationView, stage != 0);
        FunctionUtil.setHidden(binding.showAnimationView, stage != 0);
        FunctionUtil.setHidden(binding.lottieView, stage == 0);

        if (stage == 0) {
            loadAnimations();
            return;
        } else {
            // Stage n plays stages.get(n - 1), e.g. stage 3 loads redenvelopdismiss.json with
            // images from images/.
            binding.lottieView.setAnimation(stages.get(stage - 1));
            binding.lottieView.setImageAssetsFolder(dirs.get(stage - 1));
        }

        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // newStage is captured, so each listener acts for the stage it was added for;
                // stage 1 waits 500 ms after its animation starts before revealing the prize.
                if (newStage == 1) {
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showPrizeResult();
                        }
                    }, 500);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only stage 3 closes the screen at the end; stages 1 and 2 stay until the user
                // taps.
                if (newStage == 3) {
                    //红包消失动画结束，关闭页面
                    finish();
                }
            }
        });

        binding.lottieView.playAnimation();
    }

    /**
     * 开启计时
     */
    private void startCountdown(final long totalMills) {
        // A zero or negative duration, as when the extra is missing, hides the timer instead of
        // counting.
        if (totalMills > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The tick interval is the MathExtendUtil.divide string for dismissTime and "100",
            // parsed and truncated to whole milliseconds.
            long interval = (long) Double.parseDouble(MathExtendUtil.divide("" + dismissTime, "100"));
            countDownTimer = new CountDownTimer(totalMills, interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division plus one rounds the remaining seconds up, e.g. 9500 ms left
                    // shows 10 and 400 ms shows 1.
                    binding.timerTv.setText("请及时拆开(" + (millisUntilFinished / 1000 + 1) + "秒后消失)");
                }

                @Override
                public void onFinish() {
                    cancelCountdown();
                    showStage(3);
                }
            }.start();
        } else {
            cancelCountdown();
        }
    }

    /**
     * 停止计时
     */
    private void cancelCountdown() {
        // Also reached when no timer was ever created, hence the null check; the label is hidden
        // either way.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        FunctionUtil.setHidden(binding.timerTv, true);
    }
}
