package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 消息详情: shows the title, time and text of a message without a link, as the caller put them
 * in the "com.selmenix.title", "com.selmenix.time" and "com.selmenix.content" extras.
 */
public class MessageDetailActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_detail);
    QMUITopBarLayout topBar = (QMUITopBarLayout) findViewById(R.id.topbar);
    TextView titleTextView = (TextView) findViewById(R.id.title);
    TextView timeTextView = (TextView) findViewById(R.id.time);
    TextView contentTextView = (TextView) findViewById(R.id.content);
    topBar.setTitle("消息详情");
    topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

    titleTextView.setText(getIntent().getStringExtra("com.selmenix.title"));
    timeTextView.setText(getIntent().getStringExtra("com.selmenix.time"));
    contentTextView.setText(getIntent().getStringExtra("com.selmenix.content"));
  }
}
