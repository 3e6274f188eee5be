/*
 * Paged list of pay logs fetched through Retrofit, with pull-to-refresh: pulling down reloads from
 * page 1, pulling up appends the next page. loadPayLogs records whether the request is a refresh,
 * builds the query options and passes this fragment as the callback. success merges the results;
 * failure shows a toast. page, refreshing and payLogs are shared between request and callback, and
 * each reply is applied according to the flag set by the latest request. initList needs listView,
 * adapter and presenter set first.
 */
package com.hf.app;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hf.exchange.adapter.PayLogAdapter;
import com.hf.xbz.api.ApiClient;
import com.hf.xbz.api.ApiService;
import com.hf.xbz.bean.ApiListResponse;
import com.hf.xbz.bean.PayLog;
import com.hf.xbz.controller.ExchangeController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PayLogListFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView>, Callback<ApiListResponse<PayLog>>, AdapterView.OnItemClickListener
{
    /**
     * When true, initList starts a load at once. autoLoadOnce sets it, so later calls load
     * nothing.
     */
    Boolean autoLoad=false;

    /**
     * Sent as the status filter. Status 0 orders by -created; any other value orders by -pay_time.
     */
    int status;

    PullToRefreshListView listView;

    ExchangeController presenter;

    PayLogAdapter adapter;

    private ApiService apiService;

    private List<PayLog> payLogs;

    /**
     * page is the next page to request. A refresh resets it to 1, and each successful reply adds
     * 1.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Set by each request and read when its reply arrives, to choose between replacing and
     * appending.
     */
    private Boolean refreshing = false;

    void initList()
    {
        apiService = ApiClient.getInstance().getService();
        // payLogs is handed to the adapter before any load. The load callbacks then edit payLogs
        // and notify the adapter.
        payLogs = new ArrayList<>();
        adapter.setLogs(payLogs);
        // Only pull-down is enabled until a reply reports that more pages remain.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(this);
        if(this.autoLoad) {
            // Shows the refresh indicator and requests the first page.
            listView.setRefreshing(false);
            loadPayLogs(true);
        }
    }
    /**
     * Loads at most once: once autoLoad is true, this method does nothing. It needs listView
     * already bound, so call it after initList.
     */
    public void autoLoadOnce()
    {
        if(!autoLoad){
            autoLoad = true;
            listView.setRefreshing(false);
            loadPayLogs(true);
        }
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        loadPayLogs(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // Pull-up leaves page as it is, so it asks for the page after the last one loaded.
        loadPayLogs(false);
    }

    @Override
    public void failure(RetrofitError error)
    {
        // A load that fails after the screen has closed has no activity left to toast on.
        if (getActivity() != null)
            Toast.makeText(getActivity(), "网速不给力哦！", Toast.LENGTH_SHORT).show();
        // Ends the refresh animation whether or not a toast was shown. page is unchanged, so the
        // next pull-up asks for the same page again.
        listView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }
    public void onPayLogsLoaded(ApiListResponse<PayLog> listResponse,Response response)
    {
        listView.onRefreshComplete();
        // A refresh replaces the whole list; otherwise results go after the existing rows.
        // Example: 10 rows from page 1 plus a pull-up reply of 10 rows gives 20.
        if (refreshing)
        {
            payLogs.clear();
            payLogs.addAll(listResponse.getResults());
            adapter.notifyDataSetInvalidated();
        }
        else
        {
            payLogs.addAll(listResponse.getResults());
            adapter.notifyDataSetChanged();
        }

        // Once the reply marks the last page, pull-up is switched off; otherwise both directions
        // stay on.
        if (listResponse.isEnd())
        {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        else
        {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // After a refresh of page 1 this makes page 2, the page the next pull-up requests.
        ++page;
    }

    @Override
    public void success(ApiListResponse<PayLog> listResponse, Response response)
    {
        onPayLogsLoaded(listResponse, response);
    }

    void loadPayLogs(Boolean refreshing)
    {
        this.refreshing = refreshing;
        // A refresh always restarts at page 1.
        if (refreshing)
        {
            page = 1;
        }
        Map<String, String> options = new HashMap<String, String>();
        // All values are sent as strings. Example: a refresh with status 0 sends page=1,
        // page_size=10, ordering=-created, status=0 and the device id.
        options.put("page", page + "");
        options.put("page_size", pageSize + "");
        if(status==0)
        {
            options.put("ordering", "-created");
        }
        else
        {
            options.put("ordering", "-pay_time");
        }
        options.put("status", status+"");
        options.put("device_id", this.presenter.getDeviceId());
        // Asynchronous; the reply arrives later at success or failure on this fragment.
        apiService.getPayLogs(options, this);
    }
}
