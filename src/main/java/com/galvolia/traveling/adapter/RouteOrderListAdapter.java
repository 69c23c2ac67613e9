/*
 * Drives a multi-type order list. getItemType maps each OrderDetail to a number, and the library
 * picks the registered provider whose item type matches that number to lay out and bind the row.
 * Orders with travel type "1" get one of four numbers chosen by status alone. Every other order
 * gets a plan number that also weighs currentNum and downPayments, and for status "6" also weighs
 * which list type this adapter was built with. The adapter supports load-more paging and registers
 * four payment and installment buttons as child-click views.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.routeorderprovider.OrderInstantTravelAwaitPayProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderInstantTravelPayedProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderInstantTravelTimeoutProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderInstantTravelUnknownProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelAdvanceAwaitPayProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelAdvanceTimeoutProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelAwaitPayProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelOverdue2Provider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelOverdueProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelPayFinishedProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelPayedProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelTimeoutProvider;
import com.galvolia.traveling.adapter.routeorderprovider.OrderPlanTravelUnknownProvider;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.FunctionUtil;

import java.util.List;

public class RouteOrderListAdapter extends BaseProviderMultiAdapter<OrderDetail> implements LoadMoreModule {
    /**
     * The initializer of 1 on mListType runs before this body, so the constructor's type is the
     * value that stays.
     */
    public RouteOrderListAdapter(int type) {
        mListType = type;

        //即刻
        addItemProvider(new OrderInstantTravelAwaitPayProvider());//未支付
        addItemProvider(new OrderInstantTravelTimeoutProvider());//已超时
        addItemProvider(new OrderInstantTravelPayedProvider());//已支付
        addItemProvider(new OrderInstantTravelUnknownProvider());//未知

        //预约
        addItemProvider(new OrderPlanTravelAwaitPayProvider());//未支付
        addItemProvider(new OrderPlanTravelAdvanceAwaitPayProvider());//预支付
        addItemProvider(new OrderPlanTravelTimeoutProvider());//已超时
        addItemProvider(new OrderPlanTravelAdvanceTimeoutProvider());//已超时(预支付)

        addItemProvider(new OrderPlanTravelPayedProvider());//已支付
        addItemProvider(new OrderPlanTravelPayFinishedProvider());//支付完成

        addItemProvider(new OrderPlanTravelOverdueProvider());//已逾期
        addItemProvider(new OrderPlanTravelOverdue2Provider());//已逾期

        addItemProvider(new OrderPlanTravelUnknownProvider());//未知

        //子item
        addChildClickViewIds(R.id.action_pay_rmb);
        addChildClickViewIds(R.id.action_pay_hqb);
        addChildClickViewIds(R.id.action_order_pay);
        addChildClickViewIds(R.id.action_goto_installment_detail);
    }

    private int mListType = 1;

    @Override
    protected int getItemType(@NonNull List<? extends OrderDetail> data, int position) {
        OrderDetail detail = data.get(position);
        // A null status becomes "-1", which matches no case and takes the default branch of either
        // switch.
        String status = FunctionUtil.orDefault(detail.getOrderActualStatus(), "-1");
        if ("1".equals(detail.getTravelType())) {
            // Example: travel type "1" with status "5" returns 2, and status "3" returns 5.
            switch (status) {
                case "0":
                    return 1;
                case "5":
                    return 2;
                case "1":
                    return 3;
                default:
                    return 5;
            }
        }


        // True only when currentNum is "0" and downPayments parses above zero. For example,
        // currentNum "0" with downPayments "500" gives true, so status "4" returns 7 and status
        // "5" returns 9. A non-numeric downPayments makes parseFloat throw NumberFormatException.
        boolean isPrepayment = (detail.getCurrentNum().equals("0") && !detail.getDownPayments().isEmpty()
                && Float.parseFloat(detail.getDownPayments()) > 0);

        switch (status) {
            case "1":
                return 11;
            case "6":
                // Status "6" returns 13 when the list was built with type 3, and 12 otherwise.
                return mListType == 3 ? 13 : 12;
            case "0":
            case "4":
                return isPrepayment ? 7 : 6;
            case "5":
                return isPrepayment ? 9 : 8;
            case "2":
                return 10;
            default:
                return 15;
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the paging module the library attaches to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
