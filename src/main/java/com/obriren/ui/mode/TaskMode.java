/*
 * Display model for one task card. The constructor normalizes each raw text argument with
 * getValue, then parses ImgSortNo and picks one of fifteen image resources for imgRes. Most
 * numeric getters pass their field through FunctionUtil.defaultZero on every read, while taskId,
 * taskName and ImgSortNo are returned as stored. Setters write values without getValue and never
 * recompute imgRes. The static setSrc adapter lets data-binding layouts bind an int resource to an
 * ImageView's android:src.
 */
package com.obriren.ui.mode;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.obriren.core.util.FunctionUtil;
import com.obriren.ui.R;

public class TaskMode {
    /**
     * These initial "0" values are always replaced, because the only constructor assigns every one
     * of these fields through getValue.
     */
    private String Active = "0";//里程增长
    private String DailyOutput = "0";  //	每日产量
    private String GainSumNum = "0";    // 动能号码数
    private String Hashrate = "0";      //	总算力
    private String HashrateCycle = "0"; //每天算力
    private String ImgSortNo = "0";      //	NFT技术代数
    private String MostHold = "0";      //总动能
    private String Period = "0";        //循环周期
    private String TaskCycle = "0";     //任务周期
    private String TotalOutput = "0";   //预计产量
    private String taskId = "0";
    /**
     * This default text is always overwritten by the constructor. A null or empty taskName
     * argument becomes "0", not this default.
     */
    private String taskName = "\u65e0";

    /**
     * Table of fifteen drawable ids, indexed by sort number minus one. The array is built again
     * for every instance.
     */
    private int[] images = {R.mipmap.task_img_sort_no_1,
            R.mipmap.task_img_sort_no_2,
            R.mipmap.task_img_sort_no_3,
            R.mipmap.task_img_sort_no_4,
            R.mipmap.task_img_sort_no_5,
            R.mipmap.task_img_sort_no_6,
            R.mipmap.task_img_sort_no_7,
            R.mipmap.task_img_sort_no_8,
            R.mipmap.task_img_sort_no_9,
            R.mipmap.task_img_sort_no_10,
            R.mipmap.task_img_sort_no_11,
            R.mipmap.task_img_sort_no_12,
            R.mipmap.task_img_sort_no_13,
            R.mipmap.task_img_sort_no_14,
            R.mipmap.task_img_sort_no_15};
    /**
     * Chosen once in the constructor. Later setters do not change it.
     */
    private int imgRes;

    public TaskMode(String taskId, String taskName, String taskCycle, String hashrate, String hashrateCycle, String totalOutput, String period, String dailyOutput, String active, String gainSumNum, String mostHold, String imgSortNo) {
        this.taskId = this.getValue(taskId);
        this.taskName = this.getValue(taskName);
        this.TaskCycle = this.getValue(taskCycle);
        this.Hashrate = this.getValue(hashrate);
        this.HashrateCycle = this.getValue(hashrateCycle);
        this.TotalOutput = this.getValue(totalOutput);
        this.Period = this.getValue(period);
        this.DailyOutput = this.getValue(dailyOutput);
        this.Active = this.getValue(active);
        this.GainSumNum = this.getValue(gainSumNum);
        this.MostHold = this.getValue(mostHold);
        this.ImgSortNo = this.getValue(imgSortNo);

        // null, empty and "null" were already turned into "0", so those cases parse to 0. Text
        // that is not an integer, such as "2.5" or "3a", makes parseInt throw
        // NumberFormatException out of the constructor.
        int imgSortNoInt = Integer.parseInt(this.ImgSortNo);
        // The accepted range 1 to 15 matches the table length, so the index stays within 0 to 14.
        // For example, "5" selects images[4], while "0", "16" or "-3" all fall back to images[0].
        if (imgSortNoInt > 0 && imgSortNoInt < 16)
            this.imgRes = images[imgSortNoInt - 1];
        else
            this.imgRes = images[0];
    }

    /**
     * The null test runs first, so length() and equals are never called on null. Only the exact
     * string "null" is caught: " null" or a blank space are returned unchanged.
     */
    private String getValue(String v) {
        if (v == null || v.length() == 0 || v.equals("null"))
            return "0";
        return v;
    }

    /**
     * Must be static so data binding can call it without an instance. Once registered, it handles
     * every layout binding of android:src to an int value on an ImageView, not just bindings to
     * this model.
     */
    @BindingAdapter({"android:src"})
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * defaultZero is applied on each read rather than once when the field is stored, so values set
     * later through the setters are also passed through it.
     */
    public String getActive() {
        return FunctionUtil.defaultZero(Active);
    }

    public String getDailyOutput() {
        return FunctionUtil.defaultZero(DailyOutput);
    }

    public String getGainSumNum() {
        return FunctionUtil.defaultZero(GainSumNum);
    }

    public String getHashrate() {
        return FunctionUtil.defaultZero(Hashrate);
    }

    public String getHashrateCycle() {
        return FunctionUtil.defaultZero(HashrateCycle);
    }

    public int getImgRes() {
        return imgRes;
    }

    /**
     * Unlike the numeric getters, this returns the stored text without defaultZero.
     */
    public String getImgSortNo() {
        return ImgSortNo;
    }

    public String getMostHold() {
        return FunctionUtil.defaultZero(MostHold);
    }

    public String getPeriod() {
        return FunctionUtil.defaultZero(Period);
    }

    public String getTaskCycle() {
        return FunctionUtil.defaultZero(TaskCycle);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTotalOutput() {
        return FunctionUtil.defaultZero(TotalOutput);
    }

    /**
     * Setters skip getValue, so a null or "null" stored here is kept, unlike a value passed to the
     * constructor.
     */
    public void setActive(String active) {
        Active = active;
    }

    public void setDailyOutput(String dailyOutput) {
        DailyOutput = dailyOutput;
    }

    public void setGainSumNum(String gainSumNum) {
        GainSumNum = gainSumNum;
    }

    public void setHashrate(String hashrate) {
        Hashrate = hashrate;
    }

    public void setHashrateCycle(String hashrateCycle) {
        HashrateCycle = hashrateCycle;
    }

    /**
     * Changing the sort number here leaves imgRes at the image chosen during construction.
     */
    public void setImgSortNo(String imgSortNo) {
        ImgSortNo = imgSortNo;
    }

    public void setMostHold(String mostHold) {
        MostHold = mostHold;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public void setTaskCycle(String taskCycle) {
        TaskCycle = taskCycle;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Stores the raw value. getTotalOutput still passes it through defaultZero when read.
     */
    public void setTotalOutput(String totalOutput) {
        TotalOutput = totalOutput;
    }
}
