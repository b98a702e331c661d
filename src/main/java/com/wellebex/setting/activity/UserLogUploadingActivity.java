/*
 * Screen for picking one stored log file and sending it, with part of a phone number, to a
 * UserLogUploadPresenter. loadLogs turns each file path into a UserLogData and fills the list. The
 * item-click listener records the chosen row in selectedPosition, and the submit listener reads
 * it. The presenter reports back through handleResult, which picks a success or failure message.
 * The presenter is set up first in onWellebexInitPage, and the same instance gets c() in
 * onDestroy.
 */
package com.wellebex.setting.activity;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.business.base.AbstractBaseActivity;
import com.wellebex.common.utils.Tool;
import com.wellebex.common.utils.UserLogUtils;
import com.wellebex.setting.R;
import com.wellebex.setting.bean.UserLogData;
import com.wellebex.setting.inter.UserLogUploadConstract;
import com.wellebex.setting.presenter.UserLogUploadPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserLogUploadingActivity extends AbstractBaseActivity implements UserLogUploadConstract.View {
    EditText phoneInput;
    ListView logList;
    private Button submitButton;

    UserLogUploadPresenter presenter;

    @Override
    protected void onWellebexInitPage() {
        presenter = new UserLogUploadPresenter();
        presenter.a(this);
        phoneInput = findViewById(R.id.phone_et);

        // The prompt is built from three pieces so the highlighted span's bounds can be worked out
        // from their lengths.
        String msgString1 = "请输入", highLightMsg = "手机号后4位", msgString2 = "，并上传对应日期的日志，以便我们提供技术支持";
        TextView textview = findViewById(R.id.top_text);
        String textString = msgString1+highLightMsg+msgString2;
       SpannableString spannableString =  new SpannableString(textString);
       ClickableSpan clickableSpan = new ClickableSpan() {
           @Override
           public void onClick(View view) {
           }
           @Override
           public void updateDrawState(TextPaint textPaint) {
               //不显示超链接底层，默认是有的
               textPaint.setUnderlineText(false);
           }
       };
        // The span covers exactly highLightMsg: start is msgString1.length() = 3 and end is 3 + 6
        // = 9. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableString.setSpan(clickableSpan,msgString1.length(),msgString1.length()+highLightMsg.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(spannableString);
        //设置点击时背景色
        textview.setHighlightColor(getResources().getColor(R.color.transparent));
        // LinkMovementMethod sends touches to the ClickableSpan; without it the span never gets
        // clicks.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        logList = findViewById(R.id.log_list);
        submitButton = findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is rejected when Tool.z returns true or it has fewer than 4 characters.
                // Longer input, such as a full 11-digit number, passes this check.
                if (Tool.z(phoneInput.getText().toString()) || phoneInput.getText().toString().length() < 4) {
                    Tool.w("请输入手机号后四位");
                    return;
                }
                // The value is still -1 until a row has been tapped.
                if (selectedPosition < 0) {
                    Tool.w("请选择需要上传的日志");
                    return;
                }
                List<UserLogData> data = ((UserLogAdapter) logList.getAdapter()).a();
                // A stale index at or past the list size does nothing, so no message is shown.
                if (data.size() > selectedPosition) {
                    UserLogData selectedLog = data.get(selectedPosition);
                    presenter.a(phoneInput.getText().toString(), selectedLog.filePath);
                }
            }
        });

        logList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // getChildAt takes an index among the visible children, so absolute positions are
                // shifted: position 12 with first visible 10 gives child 2. A previous selection
                // of -1, or one scrolled off screen, yields null, and the recolor is skipped.
                View actionView = adapterView.getChildAt(selectedPosition - adapterView.getFirstVisiblePosition());
                if (actionView != null) {
                    TextView actionName = actionView.findViewById(R.id.text_view);
                    actionName.setTextColor(getResources().getColor(R.color.text_main_color));
                }
                actionView = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
                if (actionView != null) {
                    TextView actionName = actionView.findViewById(R.id.text_view);
                    actionName.setTextColor(getResources().getColor(R.color.text_red_color));
                }
                // Stored only after both recolors, so the reset above used the previous selection.
                selectedPosition = position;
            }
        });
        loadLogs();
    }

    private void loadLogs() {
        // A null result returns early and leaves the list without an adapter.
        List<String> logs = UserLogUtils.b().e();
        if (logs == null) {
            return;
        }
        List<UserLogData> logList = new ArrayList<>();
        for (String log : logs) {
            UserLogData data = new UserLogData();
            data.filePath = log;
            // With no '/' in the path, lastIndexOf returns -1 and the whole string is used.
            // SimpleDateFormat.parse ignores trailing text, so a name like yyyy-MM-dd.log is still
            // reformatted to yyyy年MM月dd日.
            String date = log.substring(log.lastIndexOf("/") + 1);
            try {
                Date fileDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                date = new SimpleDateFormat("yyyy年MM月dd日").format(fileDate);
            } catch (Exception e) {
            }
            // When parsing threw, this is the raw file name.
            data.displayDate = date;
            logList.add(data);
        }
        // A new adapter is built on each call, replacing any earlier one.
        UserLogAdapter userLogAdapter = new UserLogAdapter(this);
        userLogAdapter.a(logList);
        this.logList.setAdapter(userLogAdapter);
    }

    @Override
    protected void onSetContentView(Context context, ViewGroup mainlayout) {
        View.inflate(context, R.layout.user_log_uploading_activity, getMainLayout());
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "上传运行日志";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.c();
    }

    @Override
    public void handleResult(boolean result) {
        if (result) {
            Tool.w("日志上传成功！");
        } else {
            Tool.w("日志上传失败！");
        }
    }


    /**
     * -1 means no row is chosen. Only the item-click listener writes it, and the submit listener
     * reads it.
     */
    int selectedPosition = -1;
}
