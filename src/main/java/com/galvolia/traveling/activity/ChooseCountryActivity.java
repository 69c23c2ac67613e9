/*
 * Picker screen that returns a destination name and code. Four fixed countries sit in a list
 * header above a city list read from a local SQLite file sorted by NameSort. onCreate builds the
 * header, prepares the database through DBManager, opens it by path, loads the cities and attaches
 * a ListAdapter. The adapter computes which position starts each NameSort group; the side letter
 * bar uses this to jump there and show a floating overlay letter that hides after 700 ms. Typing
 * in the search box re-queries with LIKE and rebuilds the adapter, and any choice returns "name"
 * and "code" with RESULT_OK and finishes.
 */
package com.galvolia.traveling.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.traveling.R;
import com.galvolia.traveling.db.DBManager;
import com.galvolia.traveling.mode.CityMode;
import com.galvolia.traveling.utils.MyLetterListView;
import com.obriren.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/travel/ChooseCountryActivity")
public class ChooseCountryActivity extends BaseActivity {
    private ListView cityListView;
    private RelativeLayout backButton;
    private ArrayList<CityMode> cities;
    private EditText searchEdit;
    private MyLetterListView letterListView;
    private BaseAdapter adapter;
    private TextView overlayView;
    private OverlayThread hideOverlayTask;
    private Handler handler;
    private WindowManager windowManager;
    private WindowManager.LayoutParams overlayParams;
    /**
     * Maps a NameSort letter to the index of the first city in that group, counted without the
     * header row.
     */
    private HashMap<String, Integer> letterPositions;
    /**
     * One slot per city that is filled only where a group starts and null everywhere else.
     */
    private String[] letterTitles;
    private SQLiteDatabase database;
    private TextView titleView;
    private ImageView backImage;

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String letter) {
            // Letters that have no cities in the current list are ignored.
            if (letterPositions.get(letter) != null) {
                int position = letterPositions.get(letter);
                cityListView.setSelection(position + 1); // 加1是因为第一项是头部视图
                overlayView.setText(letterTitles[position]);
                overlayView.setVisibility(View.VISIBLE);
                // Cancelling the pending hide restarts the 700 ms timer, so quick scrubbing keeps
                // the overlay visible until 700 ms after the last change.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 700);
            }
        }
    }

    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            overlayView.setVisibility(View.GONE);
        }
    }

    private class ListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<CityMode> cities;

        public ListAdapter(Context context, List<CityMode> cities) {
            this.inflater = LayoutInflater.from(context);
            this.cities = cities;
            // The constructor rewrites the outer letterPositions and letterTitles, so every new
            // adapter replaces the index. For NameSort values A, A, B the map is A→0, B→2 and the
            // titles are [A, null, B].
            letterPositions = new HashMap<>();
            letterTitles = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                String currentStr = cities.get(i).getNameSort();
                // The " " sentinel makes the first city start a group unless its NameSort is
                // itself " ".
                String previousStr = (i - 1) >= 0 ? cities.get(i - 1).getNameSort() : " ";
                if (!previousStr.equals(currentStr)) {
                    String name = cities.get(i).getNameSort();
                    letterPositions.put(name, i);
                    letterTitles[i] = name;
                }
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item, null);
                holder = new ViewHolder();
                holder.alphaView = (TextView) convertView.findViewById(R.id.alpha);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(cities.get(position).getCityName());
            String currentStr = cities.get(position).getNameSort();
            // Same grouping rule as the constructor, so the letter label appears only on the first
            // row of each group.
            String previousStr = (position - 1) >= 0 ? cities.get(position - 1).getNameSort() : " ";

            if (!previousStr.equals(currentStr)) {
                holder.alphaView.setVisibility(View.VISIBLE);
                holder.alphaView.setText(currentStr);
            } else {
                holder.alphaView.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView alphaView;
            TextView nameView;
        }
    }

    class CityListOnItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the country header. getAdapter() returns the header-wrapping adapter,
            // so getItem(position) already counts the header.
            if (position != 0) {
                CityMode city = (CityMode) cityListView.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("name", city.getCityName());
                intent.putExtra("code", city.getAreaCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private ArrayList<CityMode> loadAllCities() {
        ArrayList<CityMode> cityList = new ArrayList<>();
        // Ordering by NameSort keeps each letter group contiguous, which the grouping logic
        // depends on.
        Cursor cursor = database.rawQuery("SELECT * FROM t_City ORDER BY NameSort", null);
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            CityMode city = new CityMode();
            city.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
            city.setNameSort(cursor.getString(cursor.getColumnIndex("NameSort")));
            city.setAreaCode(cursor.getString(cursor.getColumnIndex("AreaCode")));
            cityList.add(city);
        }
        cursor.close();
        return cityList;
    }

    private ArrayList<CityMode> searchCities(String keyword) {
        ArrayList<CityMode> cityList = new ArrayList<>();
        // The keyword is bound as an argument wrapped in %, so an empty search string matches
        // every non-null CityName.
        Cursor cursor = database.rawQuery("SELECT * FROM t_City where CityName like ? ORDER BY NameSort",
                new String[]{"%" + keyword + "%"});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            CityMode city = new CityMode();
            city.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
            city.setNameSort(cursor.getString(cursor.getColumnIndex("NameSort")));
            city.setAreaCode(cursor.getString(cursor.getColumnIndex("AreaCode")));
            cityList.add(city);
        }
        cursor.close();
        return cityList;
    }

    /**
     * The header rows return fixed names and codes directly, without querying the database.
     */
    private void addCountryHeader() {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View headerView = View.inflate(this, R.layout.header_view, null);
        headerView.setLayoutParams(params);

        RelativeLayout chinaLayout = headerView.findViewById(R.id.rl_china);
        RelativeLayout japanLayout = headerView.findViewById(R.id.rl_japan);
        RelativeLayout koreaLayout = headerView.findViewById(R.id.rl_hanguo);
        RelativeLayout thailandLayout = headerView.findViewById(R.id.rl_thailand);

        chinaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", "中国");
                intent.putExtra("code", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        japanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", "日本");
                intent.putExtra("code", "166");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        koreaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", "韩国");
                intent.putExtra("code", "84");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        thailandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", "泰国");
                intent.putExtra("code", "195");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cityListView.addHeaderView(headerView);
    }

    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        overlayView = (TextView) inflater.inflate(R.layout.overlay, null);
        overlayView.setVisibility(View.INVISIBLE);
        // The overlay is neither focusable nor touchable, so touches pass through it to the list
        // and letter bar.
        overlayParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // The view is added straight to the WindowManager, which is why onDestroy has to remove
        // it.
        windowManager.addView(overlayView, overlayParams);
    }

    private void setCityAdapter(List<CityMode> cities) {
        // A null list leaves the current adapter in place.
        if (cities != null) {
            adapter = new ListAdapter(this, cities);
            cityListView.setAdapter(adapter);
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list);

        // 设置标题
        titleView = (TextView) findViewById(R.id.title);
        backImage = findViewById(R.id.backImg);

        RelativeLayout rootView = (RelativeLayout) findViewById(R.id.rootView);
        backButton = (RelativeLayout) findViewById(R.id.backBtn);

        titleView.setText("选择目的地");
        titleView.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        backImage.setImageResource(R.mipmap.ic_back_b);

        // 设置返回按钮点击事件，关闭当前 Activity
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 初始化 ListView 和其相关控件
        cityListView = (ListView) findViewById(R.id.city_list);
        searchEdit = (EditText) findViewById(R.id.et); // 搜索输入框

        letterListView = (MyLetterListView) findViewById(R.id.cityLetterListView);

        // 添加国家头布局
        addCountryHeader();

        // 初始化数据库管理器并构建数据库
        DBManager dbHelper = new DBManager(this);
        // DBManager prepares the database file and is then closed; the file is opened again
        // directly by path on the next line.
        dbHelper.initDatabase();
        dbHelper.closeDatabase();

        // 打开数据库
        database = SQLiteDatabase.openOrCreateDatabase(DBManager.databaseDir + "/china_city_name.db", null);

        // 加载所有城市数据
        cities = loadAllCities();

        // 设置字母列表监听器
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // This map is replaced again when setCityAdapter builds the ListAdapter.
        letterPositions = new HashMap<>();
        handler = new Handler();
        hideOverlayTask = new OverlayThread();
        // The overlay and the handler must exist before the letter listener can fire.
        initOverlay();
        setCityAdapter(cities);

        // 设置城市列表项点击事件
        cityListView.setOnItemClickListener(new CityListOnItemClick());

        // 设置搜索框文本变化监听器
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                // The list is refilled in place and the adapter rebuilt, so the letter index maps
                // describe the filtered list.
                cities.clear();
                // cities is the same list the old adapter holds; it is refilled in place before a
                // new adapter rebuilds the letter index.
                cities.addAll(searchCities(query));
                setCityAdapter(cities);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除浮动窗口
        if (windowManager != null) {
            // Pairs with the addView in initOverlay; removeViewImmediate detaches the view before
            // the activity goes away.
            windowManager.removeViewImmediate(overlayView);
        }
        if (database != null) {
            database.close();
        }
    }
}
