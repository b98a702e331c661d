/*
 * List adapter that shows one UserLogData per row: the row text is the entry's displayDate and the
 * text view's tag holds its filePath. A recycled convertView is reused, and only a null one causes
 * a new inflate.
 */
package com.wellebex.setting.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.business.adapter.HsBaseListAdapter;
import com.wellebex.setting.R;
import com.wellebex.setting.bean.UserLogData;

public class UserLogAdapter extends HsBaseListAdapter {
    public UserLogAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent, the layout_* attributes on the row layout's root are not
            // applied.
            convertView = LayoutInflater.from(a).inflate(R.layout.user_log_view, null, false);
        }
        TextView textView = convertView.findViewById(R.id.text_view);
        // Every item must be a UserLogData, or this cast throws ClassCastException.
        UserLogData data = (UserLogData) getItem(position);
        textView.setText(data.displayDate);
        textView.setTag(data.filePath);
        return convertView;
    }
}
