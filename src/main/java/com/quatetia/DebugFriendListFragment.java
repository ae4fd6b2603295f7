/*
 * Fills a ListView from FriendshipService. onCreateView inflates the layout, binds lvFriend
 * through ButterKnife and installs an adapter that draws each UserlistInfo as a name and a head
 * image. onResume fetches the list for the type held in the arguments. A successful answer is
 * first stored in the FriendshipInfo singleton under that type and then replaces the adapter's
 * rows, while a failure is only logged. The adapter is created in onCreateView, so the callback
 * started in onResume relies on the view having been created first.
 */
package com.quatetia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.entity.FriendshipInfo;
import com.brilelio.meiliao.chat.service.FriendshipService;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.common.utils.GlideUtils;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.entity.UserlistInfo;
import com.mm.framework.klog.KLog;

import java.util.List;

/**
 * One friend list ("all", "follow" or "follower") from the backend, reloaded whenever the page
 * resumes; a row opens that user's profile.
 */
public class DebugFriendListFragment extends Fragment {
    /**
     * Argument key shared by newInstance, which writes the type, and onResume, which reads it
     * back.
     */
    private static final String TYPE = "type";

    /**
     * Set by DebugFriendListFragment_ViewBinding, which assigns the field directly, so the field
     * must stay visible within the package.
     */
    @BindView(R.id.lv_debug_friend)
    ListView lvFriend;

    private ArrayAdapter<UserlistInfo> adapter;
    private FriendshipService friendshipService = new FriendshipService();

    /**
     * Adds only a factory; onResume reads the type from the arguments, so instances are meant to
     * be created through newInstance.
     */
    public static class FollowListFragment extends DebugFriendListFragment {
        public static FollowListFragment newInstance(String type) {
            FollowListFragment fragment = new FollowListFragment();
            Bundle args = new Bundle();
            args.putString(TYPE, type);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_friend_list_fragment, container, false);
        ButterKnife.bind(this, view);
        // Layout id 0 is passed because getView is overridden and inflates its own row, reusing a
        // recycled row when one is given.
        adapter = new ArrayAdapter<UserlistInfo>(getContext(), 0) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.debug_friend_item, parent, false);
                }
                UserlistInfo user = getItem(position);
                ((TextView) row.findViewById(R.id.tv_debug_friend_name)).setText(user.nickname);
                GlideUtils.loadImageView(getContext(), user.headpho, row.findViewById(R.id.iv_debug_friend_head));
                return row;
            }
        };
        lvFriend.setAdapter(adapter);
        lvFriend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeIntentManager.navToOtherUserInfoActivity(getContext(), adapter.getItem(position).userid);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        final String type = getArguments().getString(TYPE);
        friendshipService.getFriendList(type, new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(List<UserlistInfo> users) {
                FriendshipInfo.getInstance().put(type, users);
                // Clearing before adding replaces the rows, so each resume shows the latest list
                // instead of appending it to the previous one.
                adapter.clear();
                adapter.addAll(users);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure the list keeps whatever rows it already had.
                KLog.d(errMsg);
            }
        });
    }
}
