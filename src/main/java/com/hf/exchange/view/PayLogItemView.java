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
	ImageView rowIcon;

	public PayLogItemView(Context context) {
		super(context);
	}

	/**
	 * The icon alternates by row parity, not by status. Only the date shown is formatted, so a
	 * pending log without a pay time binds too.
	 */
	public void bind(PayLog log, final int position) {
		rowIcon.setSelected(position % 2 == 0);
		titleView.setText(log.getName());

		// The format is built once per view and reused on every bind.
		if (dateFormat == null) {
			dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		}
		String text;
		// Status 0 shows the application time; any other status shows the payout time.
		if (log.getStatus() == 0) {
			text = "申请时间：" + dateFormat.format(log.getCreated());
		} else {
			text = "发放时间：" + dateFormat.format(log.getPayTime());
		}

		timeView.setText(text);

	}
}
