package com.brilelio.meiliao.home.event;

/**
 * The name to show for a user after its memo name changed.
 */
public class RefreshNicknameEvent {
    public final String nickname;

    public RefreshNicknameEvent(String nickname) {
        this.nickname = nickname;
    }
}
