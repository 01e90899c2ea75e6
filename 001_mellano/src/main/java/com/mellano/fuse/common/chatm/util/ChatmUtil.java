/*
 * Static lookups over chat DTOs: they find a participant's ChatSna, a user's ChatThreadProp or a
 * thread name, or collect fuse user ids from participant and prop sets. The class shares no state
 * beyond one constant. getThreadName builds on getThreadProp, and the other methods read only
 * their arguments. The single-item lookups return null when nothing matches.
 */
package com.mellano.fuse.common.chatm.util;

import com.mellano.fuse.common.chatm.dto.ChatSna;
import com.mellano.fuse.common.chatm.dto.ChatSnaUser;
import com.mellano.fuse.common.chatm.dto.ChatThread;
import com.mellano.fuse.common.chatm.dto.ChatThreadProp;
import com.mellano.fuse.common.chatm.dto.Sna;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChatmUtil {
    public static final String FUSE_SYSTEM_MESSAGE_DISPLAY_NAME = "LoopMe";

    /**
     * The name is per user. It comes from the last forum of the caller's own thread prop, and it
     * is null if the user has no prop or that prop has no last forum.
     */
    public static String getThreadName(ChatThread chatThread, String fuseUserId) {
        String threadName = null;
        ChatThreadProp threadProp = getThreadProp(chatThread,fuseUserId);
        if (threadProp != null && threadProp.getLastForum() != null) {
            threadName = threadProp.getLastForum().getThreadName();
        }
        return threadName;
    }

    /**
     * A thread counts as new only when its creation time is strictly later than the given time.
     * With both values at 1000 ms, the thread is treated as existing.
     */
    public static boolean isNewThread(long timeBeforeCreation, ChatThread chatThread) {
        if (chatThread.getCreationDate().getTime() > timeBeforeCreation) {
            return true;
        }
        return false;
    }

    /**
     * Only participants of the active forum are checked. The break leaves just the inner loop, and
     * the flag then makes the outer loop skip every remaining ChatSna.
     */
    public static boolean isFuseIdInThread(ChatThread chatThread, String fuseID) {
        boolean isFuseIdInThread = false;
        Set<ChatSna> chatSnasSet = chatThread.getActiveChatForum().getChatSnas();
        for (ChatSna chatSna : chatSnasSet) {
            if (!isFuseIdInThread) {
                Set<ChatSnaUser> chatSnaUsers = chatSna.getChatSnaUsers();
                if (chatSnaUsers != null) {
                    for (ChatSnaUser chatSnaUser :  chatSnaUsers) {
                        if (fuseID.equals(chatSnaUser.getFuseUserId())) {
                            isFuseIdInThread = true;
                            break;
                        }
                    }
                }
            }
        }
        return isFuseIdInThread;
    }

    /**
     * Returns the first prop whose fuse user id matches. The result is null when the thread has no
     * props or none of them match.
     */
    public static ChatThreadProp getThreadProp(ChatThread chatThread, String fuseUserId) {
        ChatThreadProp chatThreadProp = null;
        Set<ChatThreadProp> chatThreadProps = chatThread.getChatThreadProps();
        if (chatThreadProps != null) {
            for (ChatThreadProp oChatThreadProp : chatThreadProps) {
                if (fuseUserId.equals(oChatThreadProp.getFuseUserId())) {
                    chatThreadProp = oChatThreadProp;
                    break;
                }
            }
        }
        return chatThreadProp;
    }

    /**
     * If several ChatSnas hold users with this id, the set's iteration order decides which one is
     * returned.
     */
    public static ChatSna getChatSna(Set<ChatSna> chatSnas, String fuseID) {
        for (ChatSna chatSna : chatSnas) {

            Set<ChatSnaUser> chatSnaUsers = chatSna.getChatSnaUsers();
            if (chatSnaUsers != null) {
                for (ChatSnaUser chatSnaUser : chatSnaUsers) {
                    if (fuseID.equals(chatSnaUser.getFuseUserId())) {
                        return chatSna;
                    }
                }
            }
        }
        return null;
    }

    public static ChatSna getChatSnaBySna(Set<ChatSna> chatSnas, String sna) {
        for (ChatSna chatSna : chatSnas) {
            if (sna.equals(chatSna.getSna())) {
                return chatSna;
            }
        }
        return null;
    }

    /**
     * Matching compares the stored string with the Sna's toString(). The result is a new Sna built
     * from that string, so it carries no display name from the argument.
     */
    public static Sna getSna(Set<ChatSna> chatSnas, Sna sna) {
        for (ChatSna chatSna : chatSnas) {
            if (chatSna.getSna().equals(sna.toString())) {
                return new Sna(chatSna.getSna());
            }
        }
        return null;
    }

    /**
     * Users with null ids are skipped, and an id shared by several ChatSnas appears once in the
     * result.
     */
    public static Set<String> getFuseIdsByChatSnas(Set<ChatSna> chatSnas) {
        Set<String> fuseIds = new HashSet<String>();
        for (ChatSna chatSna : chatSnas) {
            Set<ChatSnaUser> chatSnaUser = chatSna.getChatSnaUsers();
            if (chatSnaUser != null) {
                for (ChatSnaUser snaUser : chatSnaUser) {
                    if (snaUser.getFuseUserId() != null) {
                        fuseIds.add(snaUser.getFuseUserId());
                    }
                }
            }
        }
        return fuseIds;
    }

    public static Set<String> getFuseIdsByChatThreadProps(
            Set<ChatThreadProp> chatThreadProps) {
        Set<String> fuseIds = new HashSet<String>();
        for (ChatThreadProp threadProp : chatThreadProps) {
            if (threadProp.getFuseUserId() != null) {
                fuseIds.add(threadProp.getFuseUserId());
            }
        }
        return fuseIds;
    }
    /**
     * A null map and a missing key both give null.
     */
    public static ChatSna getChatSnaWithDisplayName(String sna, Map<String, ChatSna> chatSnasMap) {
        if (chatSnasMap != null) {
            return chatSnasMap.get(sna);
        }
        return null;
    }


}
