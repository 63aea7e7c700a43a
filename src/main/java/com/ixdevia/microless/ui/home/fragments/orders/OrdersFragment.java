/*
 * Shows the signed-in user's order history as a paged list. onCreateView sets up the host
 * HomeActivity toolbar, builds the adapter over list_orders, creates and attaches the presenter,
 * and requests page 1. Results return through the OrdersView callbacks: result_Orders clears the
 * list on page 1 and then appends. Paging runs through onReachedBottom, which asks for the next
 * page only while fewer orders are loaded than total_count, no request is in flight and no empty
 * page has been seen. Pull-to-refresh and paymentMadeSuccess go back to page 1. Without a
 * connection, NoInternetActivity opens with request code 12345, and onActivityResult retries when
 * it returns RESULT_OK.
 */
package com.ixdevia.microless.ui.home.fragments.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentOrdersBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.OrderHistoryDetailFragmentNew;
import com.ixdevia.microless.ui.home.fragments.orders.adapters.OrdersAdapterNew;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.OrderItemClickListener;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.PaymentMadeRefreshLocal;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.ViewAllClickListener;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersModel;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersResponse;
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.BottomReached;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;

import java.util.ArrayList;

public class OrdersFragment extends Fragment implements OrdersView, OrderItemClickListener
        , ViewAllClickListener, BottomReached, SwipeRefreshLayout.OnRefreshListener, PaymentMadeRefreshLocal {


    /**
     * Set only when the fragment is attached to a HomeActivity. onCreateView calls it without a
     * check, so the fragment assumes that host.
     */
    private HomeActivity context;
    private OrdersPresenter ordersPresenter;
    private OrdersAdapterNew ordersAdapter;
    private ArrayList<OrdersModel> list_orders;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;
    /**
     * Total order count reported by the server. Paging stops once list_orders reaches it.
     */
    private int total_count = 0;
    /**
     * True while no paging request is outstanding. onReachedBottom clears it, and result_Orders,
     * onError and onFailur each set it back.
     */
    boolean current_hit = true;
    private FragmentOrdersBinding binding;
    /**
     * Set when a page returns an empty result list, which blocks both further paging and the
     * bottom loader.
     */
    private boolean isLastItem = false;

    public OrdersFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false);
        View view = binding.getRoot();
        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();
        context.hideTitle();
        context.setTitle(getString(R.string.my_orders));
        setAdapter();
        // The adapter is built first, and the presenter is attached before the first request
        // because it drops every callback while detached.
        ordersPresenter = new OrdersPresenterImpl(this);
        ordersPresenter.onAttach();
        // The first load passes true, so the blocking progress dialog is shown.
        hitApi(true);
        binding.pullToRefresh.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches on each resume. Detaching happens only in onDestroy.
        ordersPresenter.onAttach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void hitApi(boolean showLoader) {
        String token = CommonMethods.getAccessToken(getActivity()).getAccessToken();

        if (getActivity() != null)
            if (InternetConnection.isInternetConnected(getActivity())) {
                // A request is sent only with a non-empty access token. Without one, nothing loads
                // and no message is shown.
                if (token != null && !token.isEmpty()) {
                    ordersPresenter.getOrders(page, showLoader);
                }
            } else {
                showNoInternetView();
            }
    }

    private void showNoInternetView() {
        Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        // The request code 12345 must match the check in onActivityResult, which is where the
        // retry happens.
        startActivityForResult(intent, 12345);
    }

    private void hideNoInternetView() {
        binding.pullToRefresh.setVisibility(View.VISIBLE);
        binding.noHistory.setVisibility(View.GONE);
    }

    private void setAdapter() {
        list_orders = new ArrayList<>();
        ordersAdapter = new OrdersAdapterNew(getActivity(), list_orders, this, this, this);
        binding.recyclerOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerOrders.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOrders.setAdapter(ordersAdapter);
    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(getActivity());
        // The bottom loader is hidden whenever the full-screen dialog is up.
        binding.layoutLoader.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        binding.pullToRefresh.setRefreshing(false);
        ProgressDialog.dismissProgressDialog();
        binding.layoutLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(String error) {
        current_hit = true;
        binding.layoutLoader.setVisibility(View.GONE);
        binding.pullToRefresh.setRefreshing(false);
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), error);
    }

    @Override
    public void result_Orders(OrdersResponse response) {
        // Page 1 means either the first load or a refresh, so the old rows are dropped before the
        // new ones are appended.
        if (page == 1) {
            list_orders.clear();
        }
        binding.pullToRefresh.setRefreshing(false);
        current_hit = true;
        binding.layoutLoader.setVisibility(View.GONE);
        // total_count changes only when the response carries info. Otherwise the previous total
        // stays in force.
        if (response.getInfo() != null) {
            total_count = response.getInfo().getTotal_count();
        }
        if (response.getResults() != null && response.getResults().size() > 0) {
            binding.recyclerOrders.setVisibility(View.VISIBLE);
            binding.noHistory.setVisibility(View.GONE);
            list_orders.addAll(response.getResults());
            ordersAdapter.notifyDataSetChanged();
        } else {
            // The empty-state view appears only when nothing is loaded at all. An empty later page
            // leaves the existing rows visible.
            if (list_orders.isEmpty()) {
                binding.recyclerOrders.setVisibility(View.GONE);
                binding.noHistory.setVisibility(View.VISIBLE);
            }
        }
        // An empty page is taken as the end of the history.
        if (response.getResults() != null && (response.getResults().size() == 0)) {
            isLastItem = true;
        }
    }

    @Override
    public void onFailur(Throwable t) {
        current_hit = true;
        binding.pullToRefresh.setRefreshing(false);
        binding.layoutLoader.setVisibility(View.GONE);
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ordersPresenter.onDetach();
    }

    @Override
    public void onOrderItemClick(int orderId) {
        if (getActivity() != null) {
            CommonMethods.setFirebaseCrashKey("OrdersFragment orderId", orderId);
            // This fragment is passed to the detail screen, and the order id travels in the
            // arguments under Constant.ORDER_ID.
            OrderHistoryDetailFragmentNew orderHistoryDetailFragmentNew = new OrderHistoryDetailFragmentNew(this);
            Bundle args = new Bundle();
            args.putInt(Constant.ORDER_ID, orderId);
            orderHistoryDetailFragmentNew.setArguments(args);
            ((HomeActivity) getActivity()).addFragment(orderHistoryDetailFragmentNew, getString(R.string.tag_order_detail));
        }
    }


    @Override
    public void onReachedBottom() {
        // Example: with total_count 25, 20 orders loaded, current_hit true and isLastItem false,
        // page goes from 1 to 2 and is fetched without the dialog. current_hit then stays false
        // until a callback arrives, so repeated bottom events do not send duplicates.
        if (list_orders.size() < total_count && current_hit && !isLastItem) {
            current_hit = false;
            page = page + 1;
            CommonMethods.showErrorLogs("page==", "==page==" + page);
            hitApi(false);
        }
    }

    @Override
    public void showBottomLoader() {
        // Uses the same size and end checks as onReachedBottom, without the in-flight check.
        if (list_orders.size() < total_count && !isLastItem) {
            binding.layoutLoader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // The refresh goes back to page 1 with no dialog, because the swipe indicator already
        // shows progress and hideProgress stops it.
        page = 1;
        hitApi(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries the current page with the dialog once the no-internet screen reports success.
        if (resultCode == Activity.RESULT_OK && requestCode == 12345) {

            String token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
            if (getActivity() != null) {
                hideNoInternetView();
                if (token != null && !token.isEmpty()) {
                    ordersPresenter.getOrders(page, true);
                }
            }
        }
    }

    @Override
    public void paymentMadeSuccess() {
        page = 1;
        hitApi(false);
    }

    @Override
    public void onViewAllClick(int order_id) {
        // "View all" opens the same detail screen as tapping the order.
        onOrderItemClick(order_id);
    }
}
