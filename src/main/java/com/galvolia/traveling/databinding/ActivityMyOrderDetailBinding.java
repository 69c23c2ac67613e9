/*
 * Declares typed references for an order-detail screen and the order model its layout reads. A
 * subclass maps the inflated tree and passes every view into the protected constructor in a fixed
 * order. The constructor hands the component, root and field count to ViewDataBinding, then keeps
 * the included title, the text views for order, price, time, receiver, invoice and seller values,
 * and seven dividers as public final fields. Each reference is fixed once the binding is built,
 * but the content of each view can still change.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;

public abstract class ActivityMyOrderDetailBinding extends ViewDataBinding {

    /**
     * The subclass casts its mapped slots into exactly this parameter sequence. Moving or adding a
     * parameter means changing that call in the same order, otherwise views of the same type land
     * in the wrong slot.
     */
    protected ActivityMyOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat OrderNumberLayout
        , androidx.appcompat.widget.LinearLayoutCompat orderPayLayout
        , androidx.appcompat.widget.LinearLayoutCompat orderReceiverLayout
        , androidx.appcompat.widget.AppCompatTextView orderNumberLabel
        , androidx.appcompat.widget.AppCompatTextView orderTimeLabel
        , androidx.appcompat.widget.AppCompatTextView orderStatusLabel
        , androidx.appcompat.widget.LinearLayoutCompat priceLayout
        , androidx.appcompat.widget.LinearLayoutCompat sellerLayout3
        , androidx.appcompat.widget.AppCompatImageView sellerMoreImg
        , androidx.appcompat.widget.AppCompatImageView arrowImg1
        , androidx.appcompat.widget.AppCompatImageView orderSellerToggleText1
        , androidx.appcompat.widget.LinearLayoutCompat priceCountLayout1
        , androidx.appcompat.widget.LinearLayoutCompat priceCountLayout2
        , androidx.appcompat.widget.LinearLayoutCompat timeLayout1
        , androidx.appcompat.widget.LinearLayoutCompat timeLayout2
        , androidx.appcompat.widget.LinearLayoutCompat infoLayout1
        , androidx.appcompat.widget.LinearLayoutCompat invoiceLayout
        , androidx.appcompat.widget.LinearLayoutCompat infoLayout2
        , androidx.appcompat.widget.LinearLayoutCompat sellerLayout1
        , androidx.appcompat.widget.LinearLayoutCompat sellerLayout2
        , androidx.core.widget.NestedScrollView scrollView
        , com.obriren.core.databinding.IncludeSimpleTitleBinding includedTitle
        , androidx.appcompat.widget.AppCompatTextView priceCountLabel1
        , androidx.appcompat.widget.AppCompatTextView infoLabel1
        , androidx.appcompat.widget.AppCompatTextView orderPayToggle1
        , androidx.appcompat.widget.AppCompatTextView orderPayTypeText
        , androidx.appcompat.widget.AppCompatTextView orderNumberCopyBtn
        , androidx.appcompat.widget.AppCompatTextView orderNumberText
        , androidx.appcompat.widget.AppCompatTextView orderTimeText
        , androidx.appcompat.widget.AppCompatTextView orderStatusText
        , androidx.appcompat.widget.AppCompatTextView orderPriceText
        , androidx.appcompat.widget.AppCompatTextView orderFreightText
        , androidx.appcompat.widget.AppCompatTextView orderDiscountText
        , androidx.appcompat.widget.AppCompatTextView discountLabel
        , androidx.appcompat.widget.AppCompatTextView orderTotalText
        , androidx.appcompat.widget.AppCompatTextView payTimeText
        , androidx.appcompat.widget.AppCompatTextView timeLabel1
        , androidx.appcompat.widget.AppCompatTextView timeLabel2
        , androidx.appcompat.widget.AppCompatTextView shipTimeText
        , androidx.appcompat.widget.AppCompatTextView receiveTimeText
        , androidx.appcompat.widget.AppCompatTextView finishTimeText
        , androidx.appcompat.widget.AppCompatTextView cancelTimeText
        , androidx.appcompat.widget.AppCompatTextView orderReceiverToggle
        , androidx.appcompat.widget.AppCompatTextView remarkText
        , androidx.appcompat.widget.AppCompatTextView refundText
        , androidx.appcompat.widget.AppCompatTextView receiverNameText
        , androidx.appcompat.widget.AppCompatTextView receiverLabel
        , androidx.appcompat.widget.AppCompatTextView invoiceLabel
        , androidx.appcompat.widget.AppCompatTextView receiverPhoneText
        , androidx.appcompat.widget.AppCompatTextView receiverAddressText
        , androidx.appcompat.widget.AppCompatTextView invoiceTitleText
        , androidx.appcompat.widget.AppCompatTextView invoiceTypeText
        , androidx.appcompat.widget.AppCompatTextView sellerTitle
        , androidx.appcompat.widget.AppCompatTextView sellerText
        , androidx.appcompat.widget.AppCompatTextView sellerLabel
        , android.view.View dividerView1
        , android.view.View dividerView2
        , android.view.View dividerView3
        , android.view.View dividerView4
        , android.view.View dividerView5
        , android.view.View dividerView6
        , android.view.View dividerView7
    ) {
        // Must come before the field assignments. The base class records the root and prepares one
        // observer entry per local field.
        super(_bindingComponent, _root, _localFieldCount);
        // Only the views assigned below are kept as fields. Layouts, labels, images and toggle
        // views reach the constructor but are not stored here.
        this.includedTitle = includedTitle;
        this.orderNumberText = orderNumberText;
        this.orderTimeText = orderTimeText;
        this.orderStatusText = orderStatusText;
        this.orderPriceText = orderPriceText;
        this.orderFreightText = orderFreightText;
        this.orderDiscountText = orderDiscountText;
        this.orderTotalText = orderTotalText;
        this.payTimeText = payTimeText;
        this.shipTimeText = shipTimeText;
        this.receiveTimeText = receiveTimeText;
        this.finishTimeText = finishTimeText;
        this.cancelTimeText = cancelTimeText;
        this.remarkText = remarkText;
        this.refundText = refundText;
        this.receiverNameText = receiverNameText;
        this.receiverPhoneText = receiverPhoneText;
        this.receiverAddressText = receiverAddressText;
        this.invoiceTitleText = invoiceTitleText;
        this.invoiceTypeText = invoiceTypeText;
        this.sellerText = sellerText;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.dividerView4 = dividerView4;
        this.dividerView5 = dividerView5;
        this.dividerView6 = dividerView6;
        this.dividerView7 = dividerView7;
    }

    @Bindable
    protected OrderDetail mOrderDetail;

    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding includedTitle;
    /**
     * Number, time and status of the order, each held as an AppCompatTextView so callers can set
     * their text directly.
     */
    @NonNull
    public final AppCompatTextView orderNumberText;
    @NonNull
    public final AppCompatTextView orderTimeText;
    @NonNull
    public final AppCompatTextView orderStatusText;
    /**
     * Price breakdown views: item price, freight, discount and total.
     */
    @NonNull
    public final AppCompatTextView orderPriceText;
    @NonNull
    public final AppCompatTextView orderFreightText;
    @NonNull
    public final AppCompatTextView orderDiscountText;
    @NonNull
    public final AppCompatTextView orderTotalText;
    /**
     * One text view per stage timestamp: pay, ship, receive, finish and cancel.
     */
    @NonNull
    public final AppCompatTextView payTimeText;
    @NonNull
    public final AppCompatTextView shipTimeText;
    @NonNull
    public final AppCompatTextView receiveTimeText;
    @NonNull
    public final AppCompatTextView finishTimeText;
    @NonNull
    public final AppCompatTextView cancelTimeText;
    /**
     * Free-text notes on the order, kept in separate views for the remark and for refund details.
     */
    @NonNull
    public final AppCompatTextView remarkText;
    @NonNull
    public final AppCompatTextView refundText;
    /**
     * Receiver name, phone and address, each in its own view so they can be set one at a time.
     */
    @NonNull
    public final AppCompatTextView receiverNameText;
    @NonNull
    public final AppCompatTextView receiverPhoneText;
    @NonNull
    public final AppCompatTextView receiverAddressText;
    /**
     * Invoice title and invoice type.
     */
    @NonNull
    public final AppCompatTextView invoiceTitleText;
    @NonNull
    public final AppCompatTextView invoiceTypeText;
    @NonNull
    public final AppCompatTextView sellerText;
    /**
     * Seven plain Views used as dividers. They are kept as fields so their state can be changed
     * from code alongside the sections they separate.
     */
    @NonNull
    public final View dividerView1;
    @NonNull
    public final View dividerView2;
    @NonNull
    public final View dividerView3;
    @NonNull
    public final View dividerView4;
    @NonNull
    public final View dividerView5;
    @NonNull
    public final View dividerView6;
    @NonNull
    public final View dividerView7;

}
