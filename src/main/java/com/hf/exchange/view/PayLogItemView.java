package com.hf.exchange.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hf.xbz.bean.PayLog;

import java.text.SimpleDateFormat;

public class PayLogItemView extends LinearLayout {

	private SimpleDateFormat dateFormat;

	TextView titleView;
	TextView timeView;
	ImageView statusIcon;

	public PayLogItemView(Context context) {
		super(context);
	}

	/**
	 * The icon alternates by row parity, not by status. Both dates are formatted, so a null
	 * created or pay time throws even when it is not shown.
	 */
	public void bind(PayLog log, final int position) {
		statusIcon.setSelected(position % 2 == 0);
		titleView.setText(log.getName());

		// The format is built once per view and reused on every bind.
		if (dateFormat == null) {
			dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		}
		String text;
		String time1 = "申请时间：" + dateFormat.format(log.getCreated());
		String time2 = "发放时间：" + dateFormat.format(log.getPayTime());
		// Status 0 shows the application time; any other status shows the payout time.
		if (log.getStatus() == 0) {
			text = time1;
		} else {
			text = time2;
		}

		timeView.setText(text);

	}
}
