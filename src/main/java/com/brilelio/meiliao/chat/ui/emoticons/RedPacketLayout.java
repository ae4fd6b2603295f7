/*
 * Builds a gift picker panel: gifts are grouped by category, each category is split into grid
 * pages inside a ViewPager, and a row of dots marks the current page. addData or addRedPacket
 * supplies the category map, user id and mode. Each then rebuilds the titles and the first
 * category's pages in initNewData, rebuilds the title tabs in initView and highlights tab 0.
 * Tapping a gift opens a ChooseGiftCountDialog through fragmentManager. The "more" label opens the
 * gift shop, the pay button opens the payment page, and setMoneyData refreshes the balance label.
 */
package com.brilelio.meiliao.chat.ui.emoticons;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.adapter.GiftViewPagerAdapter;
import com.brilelio.meiliao.chat.adapter.GiftsGridViewAdapter;
import com.brilelio.meiliao.chat.entity.GiftsListsInfo;
import com.brilelio.meiliao.common.constants.AppConstants;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.ui.fragment.ChooseGiftCountDialog;
import com.brilelio.meiliao.personal.UserIntentManager;
import com.brilelio.meiliao.utils.DimenUtil;
import com.brilelio.meiliao.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RedPacketLayout extends RelativeLayout {
    String TAG = SendGiftsViewPager.class.getSimpleName();
    /**
     * Keys are category titles; because it is a LinkedHashMap, tab order and the indexes used by
     * showGiftByGiftTitle follow insertion order.
     */
    public LinkedHashMap<String, List<GiftsListsInfo.GiftBean>> allGifts;
    GiftsListsInfo giftsListInfo;
    String[] giftTitle;
    TextView[] arrayTextView;
    private LayoutInflater mInflater;
    protected ViewPager viewPager;
    private List<View> mPagerList;
    private List<GiftsListsInfo.GiftBean> mGiftsDataList = new ArrayList<>();
    private LinearLayout idotLayout;
    /**
     * Number of gifts shown per grid page.
     */
    private int pageSize = 8;
    private int pageCount;
    /**
     * Index of the dot currently drawn as selected, updated on every page change.
     */
    private int curIndex = 0;
    private int currPage;
    /**
     * One grid adapter per page of the current category, reallocated whenever the category
     * changes.
     */
    private GiftsGridViewAdapter[] arr = new GiftsGridViewAdapter[0];
    TextView txt_more;
    LinearLayout ll_money;
    LinearLayout gift_layout;
    LinearLayout layout_gift_type;
    LinearLayout layout_more;
    private String userid;
    String gift_mode = "";
    protected RoundButton btn_pay;
    FragmentManager fragmentManager;
    protected TextView tv_money;
    protected Context mContext;
    private Activity mActivity;
    protected View view;
    public RedPacketLayout(Context context){
        this(context,null);
    }
    public RedPacketLayout(Context context,FragmentManager fragmentManager){
        this(context,null,fragmentManager);
    }

    /**
     * mActivity is assigned only after the chained constructor has run, so it is null during
     * construction; it is only read later, when a gift is tapped.
     */
    public RedPacketLayout(Context context, FragmentManager fragmentManager,Activity mActivity) {
        this(context,null,fragmentManager);
        this.mActivity=mActivity;
    }

    /**
     * At construction giftsListInfo is still null. initNewData therefore builds no pages, initView
     * only wires the fixed buttons and sets no title tabs, and the tab highlight does nothing
     * until addData or addRedPacket is called.
     */
    public RedPacketLayout(Context context, AttributeSet attrs,FragmentManager fragmentManager) {
        super(context, attrs);
        mContext = context;
        this.fragmentManager=fragmentManager;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
        view = mInflater.inflate(R.layout.view_send_red_packet, this);
        setBackgroundColor(getResources().getColor(R.color.background_gray1));
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);

    }

    /**
     * Replaces the whole panel content with every category in giftsListInfo.allgifts and shows the
     * first one.
     */
    public void addData(GiftsListsInfo giftsListInfo, String userid,String mode)  {
        this.userid=userid;
        this.giftsListInfo=giftsListInfo;
        allGifts = giftsListInfo.allgifts;
        gift_mode=mode;
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }

    /**
     * Shows only the red packet list, wrapped as a single category under one fixed title, so there
     * is exactly one tab and index 0 selects it.
     */
    public void addRedPacket(GiftsListsInfo giftsListInfo, String userid,String mode) {
        this.userid=userid;
        this.giftsListInfo=giftsListInfo;
        LinkedHashMap<String, List<GiftsListsInfo.GiftBean>> giftBeanList = new LinkedHashMap<>();
        giftBeanList.put("红包",giftsListInfo.redPacketList);
        allGifts=giftBeanList;
        gift_mode=mode;
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }

    /**
     * Fills giftTitle from the map keys in iteration order and then loads category 0. If the map
     * is empty it returns early, so giftTitle and the pages from any previous call stay in place.
     */
    private void initNewData(Map<String, List<GiftsListsInfo.GiftBean>> allGifts) {
        viewPager = findViewById(R.id.viewpager);
        idotLayout = findViewById(R.id.ll_dot);
        if(giftsListInfo!=null){
            if(allGifts!=null)
            {
                if (allGifts.size()==0)
                    return;

                if(allGifts.size()>0)
                    giftTitle=new String[allGifts.size()];

                List<String> titlelist=new ArrayList<>();
                Iterator<Map.Entry<String, List<GiftsListsInfo.GiftBean>>> it = allGifts.entrySet().iterator();
                String key="";
                while (it.hasNext()) {
                    Map.Entry<String, List<GiftsListsInfo.GiftBean>> entry = it.next();
                    key = entry.getKey();
                    titlelist.add(key);
                }

                for(int a=0;a<titlelist.size();a++){
                    giftTitle[a]=titlelist.get(a);
                }
                showGiftByGiftTitle(0);
            }
        }
    }

    /**
     * Selects the category at position type by walking the map entries. If type is past the last
     * entry, no entry matches and the previously shown list stays in mGiftsDataList.
     */
    void showGiftByGiftTitle(int type) {
        if(giftsListInfo!=null)
        {
            if(allGifts!=null)
            {
                if (allGifts.size()==0)
                    return;

                if(viewPager!=null){
                    // Clears old page views before the new adapter is set, so pages from the
                    // previous category do not remain.
                    viewPager.removeAllViews();
                }

                Iterator<Map.Entry<String, List<GiftsListsInfo.GiftBean>>> it = allGifts.entrySet().iterator();
                int index=-1;
                while (it.hasNext()) {
                    index++;
                    Map.Entry<String, List<GiftsListsInfo.GiftBean>> entry = it.next();

                    if(index==type){
                        List<GiftsListsInfo.GiftBean> giftBeanList= entry.getValue();
                        mGiftsDataList=giftBeanList;
                        break;
                    }
                }

                // Rounds up so a partial last page still gets a grid: for example, 17 gifts at 8
                // per page gives 2.125, which becomes 3 pages.
                float pagerCount = (float) (mGiftsDataList.size() * 1.0 / pageSize);
                pageCount = (int) Math.ceil(pagerCount);
                mPagerList = new ArrayList<>();
                arr=new GiftsGridViewAdapter[pageCount];
                for (int i = 0; i < pageCount; i++) {
                    GridView gridview = (GridView) mInflater.inflate(R.layout.item_sendgifts_gridview, viewPager, false);
                    // Every page adapter receives the full category list plus its page index i.
                    GiftsGridViewAdapter gridAdapter = new GiftsGridViewAdapter(mContext, mGiftsDataList, i);
                    gridview.setAdapter(gridAdapter);
                    arr[i]=gridAdapter;
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                            // The id reported by the grid is used as an index into the whole
                            // category list, not as the position within this page, so the
                            // adapter's ids must cover the full list.
                            GiftsListsInfo.GiftBean giftbean = mGiftsDataList.get((int) id);
                            mChooseGiftCountDialog=new ChooseGiftCountDialog(mActivity, mContext, giftbean, userid,gift_mode,7);
                            mChooseGiftCountDialog.show(fragmentManager);
                        }
                    });

                    mPagerList.add(gridview);
                }
                viewPager.setAdapter(new GiftViewPagerAdapter(mPagerList, mContext));
                // Lowers the ViewPager's drag threshold to 15 pixels so a short swipe is enough to
                // change pages.
                setViewPageLimitDistance(viewPager, 15);
                // Reset before the dots are rebuilt, because setOvalLayout marks the first dot as
                // selected.
                curIndex = 0;
                setOvalLayout();
            }
        }
    }

    /**
     * Highlights the tab at position in gold and greys all other tabs and the "more" label. It
     * does nothing until initView has created tabs.
     */
    void selectGiftTypeTextColor(int position){
        if(arrayTextView!=null){
            if(arrayTextView.length==0){
                return;
            }

            for(int i=0;i<arrayTextView.length;i++){
                if(i==position){
                    arrayTextView[i].setTextColor(getResources().getColor(R.color.gold));
                }
                else{
                    arrayTextView[i].setTextColor(Color.rgb(122,122,122));
                }
            }

            txt_more.setTextColor(Color.rgb(122,122,122));
        }
    }

    /**
     * The opposite of selectGiftTypeTextColor: all tabs are greyed and only "more" is gold.
     */
    void selectMoreTextColor(){
        if(arrayTextView!=null){
            if(arrayTextView.length==0){
                return;
            }

            for(int i=0;i<arrayTextView.length;i++){
                arrayTextView[i].setTextColor(Color.rgb(122,122,122));
            }

            txt_more.setTextColor(getResources().getColor(R.color.gold));
        }
    }

    protected void initView(final Context context, String[]giftTitle) {
        layout_gift_type=this.findViewById(R.id.layout_gift_type);
        // The category tab row is hidden, although tabs are still added to it below.
        layout_gift_type.setVisibility(GONE);

        btn_pay=this.findViewById(R.id.btn_pay);
        tv_money=this.findViewById(R.id.tv_money);
        gift_layout=this.findViewById(R.id.gift_layout);
        txt_more=findViewById(R.id.tv_more);
        txt_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMoreTextColor();
                // Highlights "more" and then opens the gift shop for the current userid with the
                // store and gift-shop mode constants.
                HomeIntentManager.navtoGiftShopActivity(context,AppConstants.GIFTMODE_TYPE_STORE,AppConstants.IMMODE_TYPE_GIFT_SHOP,userid,"","","");
            }
        });

        btn_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIntentManager.navToPayMoneyActivityH5(mContext);
            }
        });

        int all_gift_width=0;

        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        if(layout_gift_type!=null)
            layout_gift_type.removeAllViews();

        if(giftsListInfo!=null) {
            // When money is null, the label shows the "unknown" string after the coins prefix
            // instead of a number.
            tv_money.setText( giftsListInfo.money !=null? getResources().getString(R.string.coins)+":" +giftsListInfo.money:getResources().getString(R.string.coins)+":"+getResources().getString(R.string.unknown));
        }

        if(giftTitle!=null) {
            int title_size = giftTitle.length;
            if (title_size>0) {
                arrayTextView = new TextView[title_size];
                for (int i = 0; i < arrayTextView.length; i++)// 生成多个标题
                {
                    arrayTextView[i] = new TextView(context);
                    arrayTextView[i].setText(giftTitle[i]);
                    // Adding the TextView to a LinearLayout gives it LinearLayout.LayoutParams,
                    // which is why the cast on the next line holds.
                    layout_gift_type.addView(arrayTextView[i]);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) arrayTextView[i].getLayoutParams();
                    // Measuring with both specs set to 0 (unspecified) gives the text's natural
                    // size before layout.
                    arrayTextView[i].measure(0, 0);

                    int height = arrayTextView[i].getMeasuredHeight();//获得控件测量后的高度
                    int peadding=(DimenUtil.dp2px(context,35)-height)/2;

                    lp.rightMargin=40;

                    // Running total of tab widths plus each 40-pixel right margin: for example,
                    // two tabs 100 pixels wide give 100+40+100+40 = 280.
                    all_gift_width=arrayTextView[i].getMeasuredWidth()+all_gift_width+lp.rightMargin;
                    arrayTextView[i].setLayoutParams(lp);
                }

                for (int i = 0; i <= arrayTextView.length - 1; i++)// 为每个标题设置索引和点击监听
                {
                    // The tag carries the tab index, so the shared click logic can reload that
                    // category's pages and move the highlight to it.
                    arrayTextView[i].setTag(i);
                    arrayTextView[i].setOnClickListener(new View.OnClickListener()// 监听按下动作
                    {

                        public void onClick(View v)// 传入参数v为被按下的标题
                        {
                            int i = (Integer) v.getTag();// 得到被按下标题的索引
                            Log.i(TAG,"onclick = "+i);
                            showGiftByGiftTitle(i);
                            selectGiftTypeTextColor(i);
                        }
                    });
                }
            }
        }

    }

    /**
     * Creates one dot per page and marks the first as selected. With zero pages no dots are added
     * and the highlight step is skipped.
     */
    public void setOvalLayout() {
        idotLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(mInflater.inflate(R.layout.gift_dot, null));
        }
        if (idotLayout.getChildCount() != 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }
        viewPager
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Clears the previously selected dot using curIndex before marking the new
                        // position. This relies on curIndex and the dot count matching the current
                        // pages.
                        idotLayout
                                .getChildAt(curIndex)
                                .findViewById(R.id.v_dot)
                                .setBackgroundResource(R.drawable.dot_normal);// 圆点未选中
                        idotLayout.getChildAt(position).findViewById(R.id.v_dot)
                                .setBackgroundResource(R.drawable.dot_selected);// 圆点选中
                        curIndex = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    /**
     * Writes ViewPager's private mTouchSlop field through reflection. If the field cannot be found
     * or set, the stack trace is printed and the default slop stays.
     */
    void setViewPageLimitDistance(ViewPager viewPager, int distance) {
        try {
            Field touchSlop = ViewPager.class
                    .getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            touchSlop.setInt(viewPager, distance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds the most recently opened count dialog; each gift tap replaces it.
     */
    public ChooseGiftCountDialog mChooseGiftCountDialog;
    /**
     * Updates only the balance label; when StringUtil.isEmpty reports moneyData as empty, the
     * "unknown" string is shown after the coins prefix.
     */
    public void setMoneyData(String moneyData) {
        if(tv_money!=null) {
            tv_money.setText( !StringUtil.isEmpty(moneyData) ? getResources().getString(R.string.coins)+":" +moneyData:getResources().getString(R.string.coins)+":"+getResources().getString(R.string.unknown));
        }
    }
}
