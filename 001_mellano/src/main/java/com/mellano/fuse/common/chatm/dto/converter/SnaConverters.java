/*
 * Supplies Spring Converter instances that translate between the Sna value type, its stored
 * ChatSna form, and the user-management Service, FuseContactPerson and LinkedContactPerson types.
 * getRegister hands the five converters to the inherited registry as one immutable set. The
 * converters keep no state and read only their input. A ChatSna carries an Sna as its toString()
 * text, and ChatSnaToSnaConverter feeds that text back into the Sna(String) constructor, adding a
 * display name built from the ChatSna's users.
 */
package com.mellano.fuse.common.chatm.dto.converter;

import com.mellano.fuse.common.chatm.dto.ChatSna;
import com.mellano.fuse.common.chatm.dto.ChatSnaUser;
import com.mellano.fuse.common.chatm.dto.Sna;
import com.mellano.fuse.common.converter.AbstractConverterRegistry;
import com.mellano.hub.common.um.dto.user.FuseContactPerson;
import com.mellano.hub.common.um.dto.user.LinkedContactPerson;
import com.mellano.hub.common.um.dto.user.Service;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

/**
 * SNA converters
 */
@Component
public class SnaConverters extends AbstractConverterRegistry {
    @Override
    protected Collection<Converter<?, ?>> getRegister() {
        // ImmutableSet fixes the returned collection once built, so the five converters cannot be
        // added to or removed through the value this method returns.
        return ImmutableSet.of(
                new SnaToChatSnaConverter(),
                new ChatSnaToSnaConverter(),
                new ServiceToSnaConverter(),
                new FuseContactPersonToSnaConverter(),
                new LinkedContactPersonToSnaConverter());
    }

    private class SnaToChatSnaConverter implements Converter<Sna, ChatSna> {
        @Override
        public ChatSna convert(Sna sna) {
            ChatSna chatSna = new ChatSna();
            // Only the string form of the Sna is copied, so its display name is not carried into
            // the ChatSna.
            chatSna.setSna(sna.toString());
            return chatSna;
        }
    }

    public static class ChatSnaToSnaConverter implements Converter<ChatSna, Sna> {
        @Override
        public Sna convert(ChatSna chatSna) {
            // The Sna is rebuilt from the stored string, then given a display name derived from
            // the ChatSna's users rather than from any earlier Sna.
            Sna sna = new Sna(chatSna.getSna());
            String displayName = convertToDisplayName(chatSna.getChatSnaUsers());
            sna.setDisplayName(displayName);
            return sna;
        }

        /**
         * Each element goes through the single-item convert. An empty input gives an empty set,
         * and results that Sna's equals treats as equal collapse into one entry.
         */
        public Set<Sna> convert(Set<ChatSna> chatSnas) {
            Set<Sna> snas = new HashSet<>();
            for (ChatSna chatSna : chatSnas) {
                Sna sna = convert(chatSna);
                snas.add(sna);
            }
            return snas;
        }

        /**
         * Joins the non-null display names of the users with '/', in the set's iteration order, so
         * users named "Ann", null and "Bob" give "Ann/Bob". It returns null, not an empty string,
         * when the set is null or empty or no user has a name.
         */
        public static String convertToDisplayName(Set<ChatSnaUser> chatSnaUsers) {
            StringBuilder displayName = null;
            if (chatSnaUsers != null) {
                for (ChatSnaUser chatSnaUser : chatSnaUsers) {
                    if (chatSnaUser.getDisplayName() != null) {
                        if (displayName == null) {
                            displayName = new StringBuilder(chatSnaUser.getDisplayName());
                        } else {
                            displayName = displayName.append('/');
                            displayName = displayName.append(chatSnaUser.getDisplayName());
                        }
                    }
                }
            }
            if (displayName == null) {
                return null;
            } else {
                return displayName.toString();
            }
        }
    }

    private class ServiceToSnaConverter implements Converter<Service, Sna> {
        @Override
        public Sna convert(Service service) {
            Sna sna = new Sna(service.getSocialNetworkUserId(),
                    service.getSocialNetworkType());

            sna.setDisplayName(service.getDisplayName());
            return sna;
        }
    }

    private class FuseContactPersonToSnaConverter implements
            Converter<FuseContactPerson, Sna> {
        @Override
        public Sna convert(FuseContactPerson contact) {
            // Only the type and display name are set, so no account id is given to this Sna.
            Sna sna = new Sna();
            sna.setSnaType(SocialNetworkType.FUSE_NETWORK);
            // The display name is "first last". A null first name yields "" even when a last name
            // exists, and a null last name with first name "Ann" yields "Ann " with a trailing
            // space.
            sna.setDisplayName
                    (contact.getFirstName() == null ? "" : 
                            contact.getFirstName().concat(" ").concat
                            (contact.getLastName() == null ? "" : contact.getLastName()));
            return sna;
        }
    }

    private class LinkedContactPersonToSnaConverter implements
            Converter<LinkedContactPerson, Sna> {
        @Override
        public Sna convert(LinkedContactPerson contact) {
            Sna sna = new Sna();
            // The network type comes from the contact's origin rather than a fixed value. The
            // display-name rule is the same as for the Fuse contact converter.
            sna.setSnaType(contact.getOrigin());
            sna.setDisplayName(contact.getFirstName() == null ? ""
                    : contact.getFirstName().concat(" ")
                            .concat(contact.getLastName() == null ? ""
                                    : contact.getLastName()));
            return sna;
        }
    }

}
