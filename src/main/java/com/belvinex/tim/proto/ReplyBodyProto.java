/*
 * Defines the protobuf-lite messages for replies: a ReplyBody envelope holding an enum data-type
 * number plus at most one nested payload message, and eight payload types made of codes, texts,
 * account and group identifiers, timestamps, or lists of message payloads. Each message keeps its
 * fields private and changes only through its Builder, which calls copyOnWrite and then the
 * message's private setters, so a built message stays fixed. getSerializedSize and writeTo emit
 * only non-zero, non-empty fields in field-number order, and the static parseFrom methods reach
 * the MERGE_FROM_STREAM branch of dynamicMethod through a lazily created shared parser. Each type
 * owns one immutable DEFAULT_INSTANCE that seeds its builders and parser and is returned for unset
 * nested messages.
 */
package com.belvinex.tim.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static nested types, so the private constructor below blocks instances and every use
 * goes through the nested classes.
 */
public final class ReplyBodyProto {

    private ReplyBodyProto() {
    }

    /**
     * Leaves the given registry unchanged because the body is empty; no message declared here has
     * extension fields to add.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both ReplyBody and ReplyBody.Builder implement, so code that only reads
     * can take either a built message or a builder in progress.
     */
    public interface ReplyBodyOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Raw number stored in field 1, which can lie outside the DataType constants when the
         * sender used a number this code does not list.
         */
        int getDataTypeValue();

        /**
         * The same number mapped to a constant, with UNRECOGNIZED in place of any number that has
         * no constant.
         */
        ReplyBody.DataType getDataType();

        /**
         * The nested getters on this interface never return null: when another payload (or none)
         * is set they hand back that type's default instance.
         */
        ReplyBindUser getReplyBindUser();

        ReplyPing getReplyPing();

        ReplyCommand getReplyCommand();

        ReplyMessage getReplyMessage();

        ReplyGroupMessage getReplyGroupMessage();

        ReplyServerAck getReplyServerAck();

        ReplyOfflineMessage getReplyOfflineMessage();

        ReplyOfflineGroupMessage getReplyOfflineGroupMessage();

        /**
         * Tells which single payload, if any, is present, so callers should switch on this before
         * reading a nested getter.
         */
        ReplyBody.DataListCase getDataListCase();
    }

    /**
     * Reply envelope: field 1 carries a DataType number and fields 2 to 9 form one oneof group,
     * held together in dataList_ with its field number in dataListCase_, so setting one payload
     * drops the previous one. The data type and the payload are separate fields: setReplyPing
     * leaves dataType_ as it was, and setDataType does not change the payload, so senders must
     * keep the two in step themselves.
     */
    public static final class ReplyBody extends
            GeneratedMessageLite<
                    ReplyBody, ReplyBody.Builder> implements
            ReplyBodyOrBuilder {

        /**
         * A new instance starts with dataType_ 0, which is REPLY_BIND_USER, and with no payload
         * set (dataListCase_ 0, dataList_ null).
         */
        private ReplyBody() {
        }

        /**
         * Numbers that field 1 may hold. They run 0 to 7 and differ from the DataListCase numbers,
         * which are field numbers 2 to 9: REPLY_PING is 1 here but 3 in DataListCase.
         */
        public enum DataType
                implements Internal.EnumLite {
            REPLY_BIND_USER(0),
            REPLY_PING(1),
            REPLY_COMMAND(2),
            REPLY_MESSAGE(3),
            REPLY_GROUP_MESSAGE(4),
            REPLY_SERVER_ACK(5),
            REPLY_OFFLINE_MESSAGE(6),
            REPLY_OFFLINE_GROUP_MESSAGE(7),
            /**
             * Returned only by getDataType for a stored number without a constant; forNumber(-1)
             * yields null, not this constant.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * The same numbers as the switch labels in forNumber; keep both in step when adding a
             * constant.
             */
            public static final int REPLY_BIND_USER_VALUE = 0;
            public static final int REPLY_PING_VALUE = 1;
            public static final int REPLY_COMMAND_VALUE = 2;
            public static final int REPLY_MESSAGE_VALUE = 3;
            public static final int REPLY_GROUP_MESSAGE_VALUE = 4;
            public static final int REPLY_SERVER_ACK_VALUE = 5;
            public static final int REPLY_OFFLINE_MESSAGE_VALUE = 6;
            public static final int REPLY_OFFLINE_GROUP_MESSAGE_VALUE = 7;


            /**
             * Yields the number passed to the constructor, which is what setDataType stores in
             * dataType_.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataType valueOf(int value) {
                // Kept for callers of the older name; it gives exactly what forNumber gives,
                // including null for unknown numbers, and unlike Enum's own valueOf(String) it
                // looks up by number, not by name.
                return forNumber(value);
            }

            /**
             * Maps a wire number to its constant by a plain switch: forNumber(3) gives
             * REPLY_MESSAGE, while forNumber(8) and forNumber(-1) give null, so callers must check
             * for null.
             */
            public static DataType forNumber(int value) {
                switch (value) {
                    case 0:
                        return REPLY_BIND_USER;
                    case 1:
                        return REPLY_PING;
                    case 2:
                        return REPLY_COMMAND;
                    case 3:
                        return REPLY_MESSAGE;
                    case 4:
                        return REPLY_GROUP_MESSAGE;
                    case 5:
                        return REPLY_SERVER_ACK;
                    case 6:
                        return REPLY_OFFLINE_MESSAGE;
                    case 7:
                        return REPLY_OFFLINE_GROUP_MESSAGE;
                    default:
                        // Null rather than UNRECOGNIZED, leaving the choice of fallback to callers
                        // such as getDataType.
                        return null;
                }
            }

            /**
             * Exposes the number-to-constant map that protobuf-lite library code uses to turn
             * parsed numbers into constants.
             */
            public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Shared, stateless map whose lookup just delegates to forNumber, so it returns null
             * for unknown numbers in the same way.
             */
            private static final Internal.EnumLiteMap<
                    DataType> internalValueMap =
                    new Internal.EnumLiteMap<DataType>() {
                        @Override
                        public DataType findValueByNumber(int number) {
                            return DataType.forNumber(number);
                        }
                    };

            /**
             * The wire number fixed at construction; constants never change it.
             */
            private final int value;

            private DataType(int value) {
                this.value = value;
            }
        }

        /**
         * Field number of the payload now stored in dataList_, or 0 when none is set; the code
         * here only ever assigns 0 or 2 through 9, which keeps getDataListCase from returning
         * null.
         */
        private int dataListCase_ = 0;
        /**
         * Holds the one present payload as an Object, cast by the code that matches dataListCase_;
         * it is null when dataListCase_ is 0 and must never disagree with that case number.
         */
        private Object dataList_;

        /**
         * Names the payload slot now filled. Each number equals the member's field number
         * (REPLY_BIND_USER 2 up to REPLY_OFFLINE_GROUP_MESSAGE 9), and 0 means nothing is set.
         */
        public enum DataListCase
                implements Internal.EnumLite {
            REPLY_BIND_USER(2),
            REPLY_PING(3),
            REPLY_COMMAND(4),
            REPLY_MESSAGE(5),
            REPLY_GROUP_MESSAGE(6),
            REPLY_SERVER_ACK(7),
            REPLY_OFFLINE_MESSAGE(8),
            REPLY_OFFLINE_GROUP_MESSAGE(9),
            /**
             * The empty state, reached on a fresh instance, after clearDataList, or after clearing
             * the member that was set.
             */
            DATALIST_NOT_SET(0);
            private final int value;

            private DataListCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataListCase valueOf(int value) {
                // Older-name alias that returns whatever forNumber returns, null included.
                return forNumber(value);
            }

            /**
             * Maps a stored case number to its constant: 5 gives REPLY_MESSAGE and 0 gives
             * DATALIST_NOT_SET, while 1 or 10 give null because no payload uses those numbers.
             */
            public static DataListCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return REPLY_BIND_USER;
                    case 3:
                        return REPLY_PING;
                    case 4:
                        return REPLY_COMMAND;
                    case 5:
                        return REPLY_MESSAGE;
                    case 6:
                        return REPLY_GROUP_MESSAGE;
                    case 7:
                        return REPLY_SERVER_ACK;
                    case 8:
                        return REPLY_OFFLINE_MESSAGE;
                    case 9:
                        return REPLY_OFFLINE_GROUP_MESSAGE;
                    case 0:
                        return DATALIST_NOT_SET;
                    default:
                        // Reached only for numbers outside 0 and 2 through 9, which this class
                        // never stores in dataListCase_.
                        return null;
                }
            }

            /**
             * Returns the field number, which matches the value kept in dataListCase_.
             */
            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Converts dataListCase_ through forNumber; because only 0 and 2 through 9 are ever
         * stored, the result is never null.
         */
        @Override
        public DataListCase
        getDataListCase() {
            return DataListCase.forNumber(
                    dataListCase_);
        }

        /**
         * Resets both halves of the oneof together so no stale object survives under a zero case;
         * afterwards every nested getter returns its default instance and writeTo emits no
         * payload.
         */
        private void clearDataList() {
            dataListCase_ = 0;
            dataList_ = null;
        }

        /**
         * Field 1 read as a varint, so its wire tag is 1 shifted left by 3 with wire type 0, which
         * is the 8 matched in MERGE_FROM_STREAM.
         */
        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        /**
         * Raw enum number; keeping the int rather than the constant lets an unknown number such as
         * 12 read from the wire be written back out as 12.
         */
        private int dataType_;

        /**
         * Returns the stored int unchanged, including numbers DataType does not list.
         */
        @Override
        public int getDataTypeValue() {
            return dataType_;
        }

        /**
         * Looks the stored number up with forNumber and swaps a null result for UNRECOGNIZED: a
         * stored 12 reads back as UNRECOGNIZED here while getDataTypeValue still gives 12.
         */
        @Override
        public DataType getDataType() {
            ReplyBody.DataType result = ReplyBody.DataType.forNumber(dataType_);
            return result == null ? ReplyBody.DataType.UNRECOGNIZED : result;
        }

        /**
         * Stores any int without a range check; setting 42 is kept and written, and getDataType
         * reports it as UNRECOGNIZED.
         */
        private void setDataTypeValue(int value) {
            dataType_ = value;
        }

        /**
         * Rejects a null constant with NullPointerException before storing its number.
         */
        private void setDataType(ReplyBody.DataType value) {
            Objects.requireNonNull(value);

            dataType_ = value.getNumber();
        }

        /**
         * Back to 0, the REPLY_BIND_USER number, which the serializer leaves out, so a cleared
         * type and an unset type look the same on the wire.
         */
        private void clearDataType() {

            dataType_ = 0;
        }

        /**
         * Field 2, length-delimited, so its tag is 2 shifted left by 3 plus wire type 2, giving
         * 18.
         */
        public static final int REPLY_BIND_USER_FIELD_NUMBER = 2;

        /**
         * Returns the stored payload only when case 2 is set; otherwise the shared empty
         * ReplyBindUser, so callers get an empty message rather than null when another payload is
         * present.
         */
        @Override
        public ReplyBindUser getReplyBindUser() {
            if (dataListCase_ == 2) {
                return (ReplyBindUser) dataList_;
            }
            return ReplyBindUser.getDefaultInstance();
        }

        /**
         * Stores a non-null payload and switches the case to 2, which drops whatever other payload
         * was held: after setReplyPing then setReplyBindUser, getReplyPing returns its default
         * instance.
         */
        private void setReplyBindUser(ReplyBindUser value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 2;
        }

        /**
         * Builds the given builder once and stores the result, so later changes to that builder do
         * not reach this message.
         */
        private void setReplyBindUser(
                ReplyBindUser.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 2;
        }

        /**
         * Combines a payload with one already held. When case 2 is set to a real object, the
         * value's fields are merged onto a copy of it; when another case, no case, or the default
         * instance is held, the value simply replaces it. The comparison is by reference on
         * purpose, which is why the warning is suppressed.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyBindUser(ReplyBindUser value) {
            if (dataListCase_ == 2 &&
                    dataList_ != ReplyBindUser.getDefaultInstance()) {
                dataList_ = ReplyBindUser.newBuilder((ReplyBindUser) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 2;
        }

        /**
         * Clears only when this member is the one set; calling it while another payload is present
         * leaves that payload in place.
         */
        private void clearReplyBindUser() {
            if (dataListCase_ == 2) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field 3, length-delimited, giving tag 26 (3 shifted left by 3, plus 2).
         */
        public static final int REPLY_PING_FIELD_NUMBER = 3;

        @Override
        public ReplyPing getReplyPing() {
            if (dataListCase_ == 3) {
                return (ReplyPing) dataList_;
            }
            return ReplyPing.getDefaultInstance();
        }

        /**
         * Takes the slot with case 3 and throws NullPointerException for a null value before
         * touching any state.
         */
        private void setReplyPing(ReplyPing value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 3;
        }

        /**
         * Stores a snapshot built from the builder, not the builder itself.
         */
        private void setReplyPing(
                ReplyPing.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 3;
        }

        /**
         * Merges into an existing ReplyPing held under case 3; with another case set, the incoming
         * ping replaces it and the case becomes 3. Reference comparison against the default
         * instance is intended.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyPing(ReplyPing value) {
            if (dataListCase_ == 3 &&
                    dataList_ != ReplyPing.getDefaultInstance()) {
                dataList_ = ReplyPing.newBuilder((ReplyPing) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 3;
        }

        /**
         * No effect unless case 3 is the one set.
         */
        private void clearReplyPing() {
            if (dataListCase_ == 3) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field 4, length-delimited, giving tag 34.
         */
        public static final int REPLY_COMMAND_FIELD_NUMBER = 4;

        @Override
        public ReplyCommand getReplyCommand() {
            if (dataListCase_ == 4) {
                return (ReplyCommand) dataList_;
            }
            return ReplyCommand.getDefaultInstance();
        }

        /**
         * Makes the command the sole payload under case 4, rejecting null.
         */
        private void setReplyCommand(ReplyCommand value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 4;
        }

        /**
         * The built snapshot is stored, so a builder reused afterwards does not change this
         * message.
         */
        private void setReplyCommand(
                ReplyCommand.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 4;
        }

        /**
         * With a command already held (and not the shared default), the new one's non-empty
         * strings override the held ones through a builder; in all other cases the new command
         * replaces the slot.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyCommand(ReplyCommand value) {
            if (dataListCase_ == 4 &&
                    dataList_ != ReplyCommand.getDefaultInstance()) {
                dataList_ = ReplyCommand.newBuilder((ReplyCommand) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 4;
        }

        /**
         * Only clears when a command is the present payload.
         */
        private void clearReplyCommand() {
            if (dataListCase_ == 4) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field 5, length-delimited, giving tag 42.
         */
        public static final int REPLY_MESSAGE_FIELD_NUMBER = 5;

        /**
         * Returns the held ReplyMessage under case 5; otherwise the empty default, never null.
         */
        @Override
        public ReplyMessage getReplyMessage() {
            if (dataListCase_ == 5) {
                return (ReplyMessage) dataList_;
            }
            return ReplyMessage.getDefaultInstance();
        }

        /**
         * Sets the payload to a non-null ReplyMessage under case 5, dropping any other payload.
         */
        private void setReplyMessage(ReplyMessage value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 5;
        }

        /**
         * Stores builderForValue.build(), fixing the values at call time.
         */
        private void setReplyMessage(
                ReplyMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 5;
        }

        /**
         * Merges onto a held ReplyMessage when case 5 is set: a held msgId "a" with an incoming
         * msgId "b" becomes "b", while an incoming empty msgId leaves "a". Otherwise the incoming
         * message replaces the slot.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyMessage(ReplyMessage value) {
            if (dataListCase_ == 5 &&
                    dataList_ != ReplyMessage.getDefaultInstance()) {
                dataList_ = ReplyMessage.newBuilder((ReplyMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 5;
        }

        /**
         * Leaves other payloads untouched; only case 5 is cleared.
         */
        private void clearReplyMessage() {
            if (dataListCase_ == 5) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field 6, length-delimited, giving tag 50.
         */
        public static final int REPLY_GROUP_MESSAGE_FIELD_NUMBER = 6;

        /**
         * Held group message under case 6, or the empty default for any other case.
         */
        @Override
        public ReplyGroupMessage getReplyGroupMessage() {
            if (dataListCase_ == 6) {
                return (ReplyGroupMessage) dataList_;
            }
            return ReplyGroupMessage.getDefaultInstance();
        }

        /**
         * Rejects null, then stores the value and sets case 6.
         */
        private void setReplyGroupMessage(ReplyGroupMessage value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 6;
        }

        /**
         * Builds the builder at once and keeps only the result.
         */
        private void setReplyGroupMessage(
                ReplyGroupMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 6;
        }

        /**
         * Same merge rule as the other payloads: merge onto a held, non-default ReplyGroupMessage
         * under case 6, else replace it.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyGroupMessage(ReplyGroupMessage value) {
            if (dataListCase_ == 6 &&
                    dataList_ != ReplyGroupMessage.getDefaultInstance()) {
                dataList_ = ReplyGroupMessage.newBuilder((ReplyGroupMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 6;
        }

        /**
         * Only acts when case 6 is set.
         */
        private void clearReplyGroupMessage() {
            if (dataListCase_ == 6) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field 7, length-delimited, giving tag 58.
         */
        public static final int REPLY_SERVER_ACK_FIELD_NUMBER = 7;

        /**
         * Held acknowledgement under case 7, else the empty ReplyServerAck.
         */
        @Override
        public ReplyServerAck getReplyServerAck() {
            if (dataListCase_ == 7) {
                return (ReplyServerAck) dataList_;
            }
            return ReplyServerAck.getDefaultInstance();
        }

        /**
         * Takes the oneof slot for case 7; null throws before any change.
         */
        private void setReplyServerAck(ReplyServerAck value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 7;
        }

        /**
         * Stores a built copy, so the caller may go on changing the builder.
         */
        private void setReplyServerAck(
                ReplyServerAck.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 7;
        }

        /**
         * With case 7 already set to a real object, non-zero and non-empty incoming fields
         * overwrite the held ones; otherwise the incoming ack replaces the slot.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyServerAck(ReplyServerAck value) {
            if (dataListCase_ == 7 &&
                    dataList_ != ReplyServerAck.getDefaultInstance()) {
                dataList_ = ReplyServerAck.newBuilder((ReplyServerAck) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 7;
        }

        /**
         * No-op unless case 7 is the present payload.
         */
        private void clearReplyServerAck() {
            if (dataListCase_ == 7) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field 8, length-delimited, giving tag 66.
         */
        public static final int REPLY_OFFLINE_MESSAGE_FIELD_NUMBER = 8;

        /**
         * Held offline list under case 8, or the empty default whose list has no elements.
         */
        @Override
        public ReplyOfflineMessage getReplyOfflineMessage() {
            if (dataListCase_ == 8) {
                return (ReplyOfflineMessage) dataList_;
            }
            return ReplyOfflineMessage.getDefaultInstance();
        }

        /**
         * Sets case 8 and stores the non-null list message as the sole payload.
         */
        private void setReplyOfflineMessage(ReplyOfflineMessage value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 8;
        }

        /**
         * Keeps the built result of the builder only.
         */
        private void setReplyOfflineMessage(
                ReplyOfflineMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 8;
        }

        /**
         * When case 8 holds a real list message, the incoming one's elements are appended after
         * the held ones, since a merge of a repeated field concatenates; otherwise the incoming
         * message replaces the slot.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyOfflineMessage(ReplyOfflineMessage value) {
            if (dataListCase_ == 8 &&
                    dataList_ != ReplyOfflineMessage.getDefaultInstance()) {
                dataList_ = ReplyOfflineMessage.newBuilder((ReplyOfflineMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 8;
        }

        /**
         * Clears only under case 8.
         */
        private void clearReplyOfflineMessage() {
            if (dataListCase_ == 8) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field 9, length-delimited, giving tag 74.
         */
        public static final int REPLY_OFFLINE_GROUP_MESSAGE_FIELD_NUMBER = 9;

        /**
         * Held offline group list under case 9, or the empty default.
         */
        @Override
        public ReplyOfflineGroupMessage getReplyOfflineGroupMessage() {
            if (dataListCase_ == 9) {
                return (ReplyOfflineGroupMessage) dataList_;
            }
            return ReplyOfflineGroupMessage.getDefaultInstance();
        }

        /**
         * Sets case 9 with a non-null value, dropping any other payload.
         */
        private void setReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
            Objects.requireNonNull(value);
            dataList_ = value;
            dataListCase_ = 9;
        }

        /**
         * Stores builderForValue.build(), not the builder.
         */
        private void setReplyOfflineGroupMessage(
                ReplyOfflineGroupMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 9;
        }

        /**
         * Appends the incoming elements to a held list under case 9; otherwise the incoming
         * message takes the slot.
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
            if (dataListCase_ == 9 &&
                    dataList_ != ReplyOfflineGroupMessage.getDefaultInstance()) {
                dataList_ = ReplyOfflineGroupMessage.newBuilder((ReplyOfflineGroupMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 9;
        }

        /**
         * Leaves other payloads in place; only case 9 is cleared.
         */
        private void clearReplyOfflineGroupMessage() {
            if (dataListCase_ == 9) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Computes the encoded length once and caches it in memoizedSerializedSize, which starts
         * at -1. Example: dataType_ 1 with an empty ReplyPing costs 2 bytes for field 1 (tag 8,
         * varint 1) plus 2 for field 3 (tag 26, length 0), so 4. A negative dataType_ costs 11
         * bytes for field 1, because a negative int varint is sign-extended to 10 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // The default enum value is not written.
            if (dataType_ != DataType.REPLY_BIND_USER.getNumber()) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, dataType_);
            }
            // At most one of these eight tests can pass, since dataListCase_ holds a single
            // number, so only the present payload adds its tag, length prefix and body.
            if (dataListCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (ReplyBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (ReplyPing) dataList_);
            }
            if (dataListCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (ReplyCommand) dataList_);
            }
            if (dataListCase_ == 5) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (ReplyMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (ReplyGroupMessage) dataList_);
            }
            if (dataListCase_ == 7) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (ReplyServerAck) dataList_);
            }
            if (dataListCase_ == 8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, (ReplyOfflineMessage) dataList_);
            }
            if (dataListCase_ == 9) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, (ReplyOfflineGroupMessage) dataList_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Emits the same fields in the same order that getSerializedSize counts, field 1 first and
         * then the one payload; writeMessage sizes each nested message with its getSerializedSize,
         * so the two methods must keep agreeing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (dataType_ != DataType.REPLY_BIND_USER.getNumber()) {
                output.writeEnum(1, dataType_);
            }
            // A set payload is written even when it is empty, so presence survives a round trip:
            // an empty ReplyBindUser still goes out as tag 18 with length 0.
            if (dataListCase_ == 2) {
                output.writeMessage(2, (ReplyBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                output.writeMessage(3, (ReplyPing) dataList_);
            }
            if (dataListCase_ == 4) {
                output.writeMessage(4, (ReplyCommand) dataList_);
            }
            if (dataListCase_ == 5) {
                output.writeMessage(5, (ReplyMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                output.writeMessage(6, (ReplyGroupMessage) dataList_);
            }
            if (dataListCase_ == 7) {
                output.writeMessage(7, (ReplyServerAck) dataList_);
            }
            if (dataListCase_ == 8) {
                output.writeMessage(8, (ReplyOfflineMessage) dataList_);
            }
            if (dataListCase_ == 9) {
                output.writeMessage(9, (ReplyOfflineGroupMessage) dataList_);
            }
        }

        /**
         * Parses a complete encoded ReplyBody from a ByteString; malformed bytes raise
         * InvalidProtocolBufferException, and unknown fields are skipped.
         */
        public static ReplyBody parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * As above, with an extension registry passed through to nested reads; no message here
         * declares extensions, so it has no effect on the result.
         */
        public static ReplyBody parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one ReplyBody; the array must hold exactly one message with
         * no length prefix.
         */
        public static ReplyBody parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyBody parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so it cannot be used to read several
         * messages in a row from one stream.
         */
        public static ReplyBody parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, which allows several messages on
         * one stream; it returns null when the stream is already at its end.
         */
        public static ReplyBody parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from a CodedInputStream the caller already owns, reading until a zero tag or the
         * limit set on that stream.
         */
        public static ReplyBody parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a builder from the empty default, so every field begins at 0, empty, or unset.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges the prototype in, so the builder begins with every
         * non-default field of the prototype and its payload case.
         */
        public static Builder newBuilder(ReplyBody prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyBody. Each mutator calls copyOnWrite first, which gives the
         * builder a private copy once a message has been built from it, then calls the matching
         * private setter on that copy and returns the builder for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyBody, Builder> implements
                ReplyBodyOrBuilder {
            /**
             * Starts with DEFAULT_INSTANCE; the first change triggers a copy, so the shared
             * default itself is never changed.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads through to the instance being built; readers do not copy.
             */
            @Override
            public DataListCase
            getDataListCase() {
                return instance.getDataListCase();
            }

            /**
             * Removes whichever payload is set, leaving dataType_ untouched.
             */
            public Builder clearDataList() {
                copyOnWrite();
                instance.clearDataList();
                return this;
            }


            @Override
            public int getDataTypeValue() {
                return instance.getDataTypeValue();
            }

            /**
             * Accepts any int, including numbers DataType does not list.
             */
            public Builder setDataTypeValue(int value) {
                copyOnWrite();
                instance.setDataTypeValue(value);
                return this;
            }

            @Override
            public DataType getDataType() {
                return instance.getDataType();
            }

            /**
             * Rejects null; the stored number is the constant's getNumber().
             */
            public Builder setDataType(DataType value) {
                copyOnWrite();
                instance.setDataType(value);
                return this;
            }

            /**
             * Sets field 1 back to 0, which writeTo then omits.
             */
            public Builder clearDataType() {
                copyOnWrite();
                instance.clearDataType();
                return this;
            }

            /**
             * Returns the default ReplyBindUser unless case 2 is set on the instance.
             */
            @Override
            public ReplyBindUser getReplyBindUser() {
                return instance.getReplyBindUser();
            }

            /**
             * Replaces any other payload with this one; the case becomes 2.
             */
            public Builder setReplyBindUser(ReplyBindUser value) {
                copyOnWrite();
                instance.setReplyBindUser(value);
                return this;
            }

            /**
             * Builds the given builder now and stores the result.
             */
            public Builder setReplyBindUser(
                    ReplyBindUser.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyBindUser(builderForValue);
                return this;
            }

            /**
             * Merges into an existing bind-user payload, or replaces another payload.
             */
            public Builder mergeReplyBindUser(ReplyBindUser value) {
                copyOnWrite();
                instance.mergeReplyBindUser(value);
                return this;
            }

            /**
             * Clears only a bind-user payload; other cases stay.
             */
            public Builder clearReplyBindUser() {
                copyOnWrite();
                instance.clearReplyBindUser();
                return this;
            }

            /**
             * Returns the empty ReplyPing unless case 3 is set.
             */
            @Override
            public ReplyPing getReplyPing() {
                return instance.getReplyPing();
            }

            /**
             * Makes the ping the only payload.
             */
            public Builder setReplyPing(ReplyPing value) {
                copyOnWrite();
                instance.setReplyPing(value);
                return this;
            }

            /**
             * Stores the built ping; later builder changes are not seen.
             */
            public Builder setReplyPing(
                    ReplyPing.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyPing(builderForValue);
                return this;
            }

            /**
             * Merges onto a held ping, or takes the slot from another payload.
             */
            public Builder mergeReplyPing(ReplyPing value) {
                copyOnWrite();
                instance.mergeReplyPing(value);
                return this;
            }

            /**
             * Acts only when a ping is the set payload.
             */
            public Builder clearReplyPing() {
                copyOnWrite();
                instance.clearReplyPing();
                return this;
            }

            /**
             * Returns the empty ReplyCommand unless case 4 is set.
             */
            @Override
            public ReplyCommand getReplyCommand() {
                return instance.getReplyCommand();
            }

            /**
             * Makes the command the only payload.
             */
            public Builder setReplyCommand(ReplyCommand value) {
                copyOnWrite();
                instance.setReplyCommand(value);
                return this;
            }

            /**
             * Stores a built command snapshot.
             */
            public Builder setReplyCommand(
                    ReplyCommand.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyCommand(builderForValue);
                return this;
            }

            /**
             * Merges onto a held command, otherwise replaces the payload.
             */
            public Builder mergeReplyCommand(ReplyCommand value) {
                copyOnWrite();
                instance.mergeReplyCommand(value);
                return this;
            }

            /**
             * Clears only under case 4.
             */
            public Builder clearReplyCommand() {
                copyOnWrite();
                instance.clearReplyCommand();
                return this;
            }

            /**
             * Returns the empty ReplyMessage unless case 5 is set.
             */
            @Override
            public ReplyMessage getReplyMessage() {
                return instance.getReplyMessage();
            }

            /**
             * Sets a single message payload, dropping any other.
             */
            public Builder setReplyMessage(ReplyMessage value) {
                copyOnWrite();
                instance.setReplyMessage(value);
                return this;
            }

            /**
             * Builds and stores; the builder may then be reused freely.
             */
            public Builder setReplyMessage(
                    ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyMessage(builderForValue);
                return this;
            }

            /**
             * Non-empty incoming strings and non-zero numbers override a held message; any other
             * payload is replaced.
             */
            public Builder mergeReplyMessage(ReplyMessage value) {
                copyOnWrite();
                instance.mergeReplyMessage(value);
                return this;
            }

            /**
             * Clears only a message payload.
             */
            public Builder clearReplyMessage() {
                copyOnWrite();
                instance.clearReplyMessage();
                return this;
            }

            /**
             * Returns the empty ReplyGroupMessage unless case 6 is set.
             */
            @Override
            public ReplyGroupMessage getReplyGroupMessage() {
                return instance.getReplyGroupMessage();
            }

            /**
             * Makes the group message the only payload.
             */
            public Builder setReplyGroupMessage(ReplyGroupMessage value) {
                copyOnWrite();
                instance.setReplyGroupMessage(value);
                return this;
            }

            /**
             * Stores the built group message.
             */
            public Builder setReplyGroupMessage(
                    ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyGroupMessage(builderForValue);
                return this;
            }

            /**
             * Merges onto a held group message, or replaces another payload.
             */
            public Builder mergeReplyGroupMessage(ReplyGroupMessage value) {
                copyOnWrite();
                instance.mergeReplyGroupMessage(value);
                return this;
            }

            /**
             * Clears only under case 6.
             */
            public Builder clearReplyGroupMessage() {
                copyOnWrite();
                instance.clearReplyGroupMessage();
                return this;
            }

            /**
             * Returns the empty ReplyServerAck unless case 7 is set.
             */
            @Override
            public ReplyServerAck getReplyServerAck() {
                return instance.getReplyServerAck();
            }

            /**
             * Makes the acknowledgement the only payload.
             */
            public Builder setReplyServerAck(ReplyServerAck value) {
                copyOnWrite();
                instance.setReplyServerAck(value);
                return this;
            }

            /**
             * Stores a built acknowledgement.
             */
            public Builder setReplyServerAck(
                    ReplyServerAck.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyServerAck(builderForValue);
                return this;
            }

            /**
             * Merges onto a held acknowledgement or takes the slot.
             */
            public Builder mergeReplyServerAck(ReplyServerAck value) {
                copyOnWrite();
                instance.mergeReplyServerAck(value);
                return this;
            }

            /**
             * Clears only under case 7.
             */
            public Builder clearReplyServerAck() {
                copyOnWrite();
                instance.clearReplyServerAck();
                return this;
            }

            /**
             * Returns the empty ReplyOfflineMessage unless case 8 is set.
             */
            @Override
            public ReplyOfflineMessage getReplyOfflineMessage() {
                return instance.getReplyOfflineMessage();
            }

            /**
             * Makes the offline list the only payload.
             */
            public Builder setReplyOfflineMessage(ReplyOfflineMessage value) {
                copyOnWrite();
                instance.setReplyOfflineMessage(value);
                return this;
            }

            /**
             * Stores a built offline list.
             */
            public Builder setReplyOfflineMessage(
                    ReplyOfflineMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyOfflineMessage(builderForValue);
                return this;
            }

            /**
             * Appends the incoming list to a held one, or replaces another payload.
             */
            public Builder mergeReplyOfflineMessage(ReplyOfflineMessage value) {
                copyOnWrite();
                instance.mergeReplyOfflineMessage(value);
                return this;
            }

            /**
             * Clears only under case 8.
             */
            public Builder clearReplyOfflineMessage() {
                copyOnWrite();
                instance.clearReplyOfflineMessage();
                return this;
            }

            /**
             * Returns the empty ReplyOfflineGroupMessage unless case 9 is set.
             */
            @Override
            public ReplyOfflineGroupMessage getReplyOfflineGroupMessage() {
                return instance.getReplyOfflineGroupMessage();
            }

            /**
             * Makes the offline group list the only payload.
             */
            public Builder setReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
                copyOnWrite();
                instance.setReplyOfflineGroupMessage(value);
                return this;
            }

            /**
             * Stores a built offline group list.
             */
            public Builder setReplyOfflineGroupMessage(
                    ReplyOfflineGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyOfflineGroupMessage(builderForValue);
                return this;
            }

            /**
             * Appends to a held group list, or replaces another payload.
             */
            public Builder mergeReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
                copyOnWrite();
                instance.mergeReplyOfflineGroupMessage(value);
                return this;
            }

            /**
             * Clears only under case 9.
             */
            public Builder clearReplyOfflineGroupMessage() {
                copyOnWrite();
                instance.clearReplyOfflineGroupMessage();
                return this;
            }
        }

        /**
         * Single entry point through which the protobuf-lite base class asks for per-type
         * behaviour: new instances, builders, the merge and equality visitor, stream parsing, the
         * default instance and the parser. Branches that break out of the switch end at the final
         * return of DEFAULT_INSTANCE.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh mutable instance, used when the base class needs a blank copy to fill,
                    // for instance during copyOnWrite or parsing.
                    return new ReplyBody();
                case IS_INITIALIZED:
                    // Any non-null answer here tells the base class the message is initialized; no
                    // field is required, so every instance passes.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: the fields are ints, strings or nested messages that are
                    // already built, with no list to lock.
                    return null;
                case NEW_BUILDER:
                    // Builder for toBuilder and newBuilder; its constructor binds it to
                    // DEFAULT_INSTANCE.
                    return new Builder();
                case VISIT: {
                    // Walks every field of this and other with the visitor the base class passes
                    // in, such as the merge visitor or an equality visitor; each visit call
                    // returns the value this instance should keep.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyBody other = (ReplyBody) arg1;
                    // Presence for field 1 is "non-zero", so in a merge an incoming 0 keeps the
                    // current type while an incoming 4 replaces it.
                    dataType_ = visitor.visitInt(dataType_ != 0, dataType_, other.dataType_ != 0, other.dataType_);
                    // Only the other message's case decides which visit runs. The first argument
                    // tells the visitor whether this instance already holds the same member, so a
                    // merge combines two bind-user payloads but replaces a ping with a bind user.
                    switch (other.getDataListCase()) {
                        case REPLY_BIND_USER:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 2, dataList_, other.dataList_);
                            break;
                        case REPLY_PING:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 3, dataList_, other.dataList_);
                            break;
                        case REPLY_COMMAND:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 4, dataList_, other.dataList_);
                            break;
                        case REPLY_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 5, dataList_, other.dataList_);
                            break;
                        case REPLY_GROUP_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 6, dataList_, other.dataList_);
                            break;
                        case REPLY_SERVER_ACK:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 7, dataList_, other.dataList_);
                            break;
                        case REPLY_OFFLINE_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 8, dataList_, other.dataList_);
                            break;
                        case REPLY_OFFLINE_GROUP_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 9, dataList_, other.dataList_);
                            break;
                        // The other side has no payload; this tells the visitor whether this side
                        // has one, which lets an equality check tell an empty ReplyBody from one
                        // with a payload.
                        case DATALIST_NOT_SET:
                            visitor.visitOneofNotSet(dataListCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // Only a plain merge carries over the other message's oneof case.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // A zero case on the other side must not wipe out this side's payload, so
                        // only a set case is copied over.
                        if (other.dataListCase_ != 0) {
                            dataListCase_ = other.dataListCase_;
                        }
                    }
                    // The visited instance itself is the result, with its fields updated in place.
                    return this;
                }
                // Reads tag and value pairs until the stream ends, merging each into this
                // instance: a scalar field seen twice keeps the last value, and a repeated payload
                // of the same type is merged into the one held.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs the field number and wire type as number times 8 plus
                            // type, so 8 is field 1 as a varint and 18 through 74 are fields 2
                            // through 9 as length-delimited messages.
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag gives 0 at the end of input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // The raw number is stored without checking it against
                                    // DataType, so unknown numbers survive parsing.
                                    dataType_ = input.readEnum();
                                    break;
                                case 18: {
                                    ReplyBindUser.Builder subBuilder = null;
                                    // If a bind-user payload came earlier in the same stream, its
                                    // builder is kept so the new bytes merge into it rather than
                                    // replace it.
                                    if (dataListCase_ == 2) {
                                        subBuilder = ((ReplyBindUser) dataList_).toBuilder();
                                    }
                                    // Parses the nested message from its length-delimited bytes,
                                    // using the shared ReplyBindUser parser.
                                    dataList_ = input.readMessage(ReplyBindUser.parser(), extensionRegistry);
                                    // Merging here gives the same result as a single combined
                                    // payload: an earlier code 5 with a later message holding only
                                    // a timestamp keeps code 5 and gains the timestamp.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyBindUser) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    // The case is set after the read succeeds, so a failure inside
                                    // the nested read does not leave case 2 pointing at a missing
                                    // object.
                                    dataListCase_ = 2;
                                    break;
                                }
                                case 26: {
                                    // Same merge-or-replace pattern as case 18; a ping that
                                    // follows a different payload simply replaces it.
                                    ReplyPing.Builder subBuilder = null;
                                    if (dataListCase_ == 3) {
                                        subBuilder = ((ReplyPing) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyPing.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyPing) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    // The last payload tag in the stream decides the final case; a
                                    // ping after a bind user leaves case 3.
                                    dataListCase_ = 3;
                                    break;
                                }
                                case 34: {
                                    // An earlier command in the stream is kept only if it sits
                                    // under case 4.
                                    ReplyCommand.Builder subBuilder = null;
                                    if (dataListCase_ == 4) {
                                        subBuilder = ((ReplyCommand) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyCommand.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyCommand) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 4;
                                    break;
                                }
                                case 42: {
                                    // Merges repeated ReplyMessage payloads; a different earlier
                                    // payload is dropped.
                                    ReplyMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 5) {
                                        subBuilder = ((ReplyMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 5;
                                    break;
                                }
                                case 50: {
                                    // Same pattern for field 6 group messages.
                                    ReplyGroupMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 6) {
                                        subBuilder = ((ReplyGroupMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyGroupMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyGroupMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 6;
                                    break;
                                }
                                case 58: {
                                    // Same pattern for field 7 acknowledgements.
                                    ReplyServerAck.Builder subBuilder = null;
                                    if (dataListCase_ == 7) {
                                        subBuilder = ((ReplyServerAck) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyServerAck.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyServerAck) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 7;
                                    break;
                                }
                                case 66: {
                                    // For field 8 a repeated occurrence concatenates the element
                                    // lists, since the merge appends the new elements.
                                    ReplyOfflineMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 8) {
                                        subBuilder = ((ReplyOfflineMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyOfflineMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyOfflineMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 8;
                                    break;
                                }
                                case 74: {
                                    // Field 9 also concatenates its group-message lists across
                                    // repeats.
                                    ReplyOfflineGroupMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 9) {
                                        subBuilder = ((ReplyOfflineGroupMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyOfflineGroupMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyOfflineGroupMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 9;
                                    break;
                                }
                                default:
                                    // Unknown fields are skipped without storing them; skipField
                                    // returns false for an end-group tag, which also ends this
                                    // message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked parse error in an unchecked one so it can leave
                            // dynamicMethod, attaching this partly filled message for callers that
                            // want what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Turns a plain I/O failure into a parse error carrying the same
                            // message and the partial instance, then wraps it the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed data lives in this instance's fields; the value returned
                    // afterwards is DEFAULT_INSTANCE.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the final return, which hands out the shared empty
                    // instance.
                    break;
                case GET_PARSER:
                    // Double-checked creation: the volatile PARSER is tested without a lock, then
                    // again under the class lock, so concurrent first calls build only one parser.
                    if (PARSER == null) {
                        synchronized (ReplyBody.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other request is one this type does not handle.
                    throw new UnsupportedOperationException();
            }
            // Result for the branches that break instead of returning, among them
            // GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty message, made immutable once at class load, which seeds builders and the
         * parser and stands in for an unset ReplyBody.
         */
        private static final ReplyBody DEFAULT_INSTANCE;

        static {
            // Must be assigned before newBuilder or parser() can run, which the static initializer
            // ensures.
            DEFAULT_INSTANCE = new ReplyBody();
            // Frozen so that no holder of the shared instance can change what every empty getter
            // returns.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
         * every thread.
         */
        private static volatile Parser<ReplyBody> PARSER;

        /**
         * Goes through getParserForType, which lands in the GET_PARSER branch and creates the
         * parser on first use.
         */
        public static Parser<ReplyBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by ReplyBindUser and its Builder; each string field is offered both as
     * a String and as UTF-8 bytes.
     */
    public interface ReplyBindUserOrBuilder extends
            MessageLiteOrBuilder {

        int getCode();

        String getMessage();

        /**
         * Encodes the message text as UTF-8 on each call.
         */
        com.google.protobuf.ByteString
        getMessageBytes();

        long getTimestamp();

        String getAppId();

        com.google.protobuf.ByteString
        getAppIdBytes();

        String getAppAccount();

        com.google.protobuf.ByteString
        getAppAccountBytes();
    }

    /**
     * Five-field reply: an int32 code (field 1), a text (2), an int64 timestamp (3) and two more
     * strings (4 and 5). As with any proto3-style scalar, a zero number or empty string is not
     * written and reads back the same as never set.
     */
    public static final class ReplyBindUser extends
            GeneratedMessageLite<
                    ReplyBindUser, ReplyBindUser.Builder> implements
            ReplyBindUserOrBuilder {
        /**
         * Strings start as "" so isEmpty checks in the size, write and visit code never meet null.
         */
        private ReplyBindUser() {
            message_ = "";
            appId_ = "";
            appAccount_ = "";
        }

        /**
         * Field 1 as a varint: tag 8.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * Plain int32 with no range check; negative values are kept and cost 10 bytes as a varint.
         */
        private int code_;

        /**
         * Returns the stored code, 0 when unset.
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * Any int is accepted, 0 included, which makes the field absent on the wire.
         */
        private void setCode(int value) {

            code_ = value;
        }

        /**
         * Back to 0, so writeTo leaves the field out.
         */
        private void clearCode() {

            code_ = 0;
        }

        /**
         * Field 2, length-delimited: tag 18.
         */
        public static final int MESSAGE_FIELD_NUMBER = 2;
        /**
         * Never null: the constructor, setters and parser only store non-null strings.
         */
        private String message_;

        @Override
        public String getMessage() {
            return message_;
        }

        /**
         * Builds a fresh ByteString from the String each call, costing a UTF-8 encode every time.
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(message_);
        }

        /**
         * Rejects null with NullPointerException; an empty string is allowed and then nothing is
         * written for the field.
         */
        private void setMessage(
                String value) {
            Objects.requireNonNull(value);

            message_ = value;
        }

        private void clearMessage() {

            // Takes the default instance's value, which is the "" from the constructor.
            message_ = getDefaultInstance().getMessage();
        }

        /**
         * Accepts raw bytes only when they form valid UTF-8: checkByteStringIsUtf8 throws
         * IllegalArgumentException otherwise, before anything is stored.
         */
        private void setMessageBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            // The bytes are decoded once here and kept as a String; getMessageBytes encodes them
            // again on demand.
            message_ = value.toStringUtf8();

        }

        /**
         * Field 3 as a varint: tag 24 (3 shifted left by 3).
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        /**
         * int64; a value of 1000 costs 3 bytes on the wire (1 for the tag, 2 for the varint).
         */
        private long timestamp_;

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Any long is accepted; 0 means the field is left out.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        private void clearTimestamp() {

            // Reset to 0L, which writeTo omits.
            timestamp_ = 0L;
        }

        /**
         * Field 4, length-delimited: tag 34.
         */
        public static final int APP_ID_FIELD_NUMBER = 4;
        private String appId_;

        /**
         * Never null, "" when unset.
         */
        @Override
        public String getAppId() {
            return appId_;
        }

        /**
         * UTF-8 encoding done on every call.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appId_);
        }

        /**
         * Null is rejected before storing.
         */
        private void setAppId(
                String value) {
            Objects.requireNonNull(value);

            appId_ = value;
        }

        private void clearAppId() {

            // Resets to the default's "".
            appId_ = getDefaultInstance().getAppId();
        }

        /**
         * Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving the old
         * value.
         */
        private void setAppIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            appId_ = value.toStringUtf8();

        }

        /**
         * Field 5, length-delimited: tag 42.
         */
        public static final int APP_ACCOUNT_FIELD_NUMBER = 5;
        private String appAccount_;

        /**
         * Returns the stored string, "" when unset.
         */
        @Override
        public String getAppAccount() {
            return appAccount_;
        }

        /**
         * Fresh UTF-8 ByteString per call.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appAccount_);
        }

        /**
         * Null is rejected with NullPointerException.
         */
        private void setAppAccount(
                String value) {
            Objects.requireNonNull(value);

            appAccount_ = value;
        }

        private void clearAppAccount() {

            // Resets to the default's "".
            appAccount_ = getDefaultInstance().getAppAccount();
        }

        /**
         * Validates UTF-8 before decoding into the String field.
         */
        private void setAppAccountBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            appAccount_ = value.toStringUtf8();

        }

        /**
         * Sums only the non-default fields and caches the total. Example: code 0, message "ok",
         * timestamp 1000 and both other strings empty give 0 + (1 + 1 + 2) + (1 + 2) = 7 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // A zero code adds nothing, so 0 and "unset" cannot be told apart after a round trip.
            if (code_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, code_);
            }
            // String size counts UTF-8 bytes, not chars: "héllo" has 6 bytes, so it costs 1 + 1 +
            // 6 = 8.
            if (!message_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getMessage());
            }
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, timestamp_);
            }
            if (!appId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getAppAccount());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields in number order, skipping the same zero and empty values that
         * getSerializedSize skips, so the two must stay matched.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (code_ != 0) {
                output.writeInt32(1, code_);
            }
            if (!message_.isEmpty()) {
                output.writeString(2, getMessage());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(3, timestamp_);
            }
            if (!appId_.isEmpty()) {
                output.writeString(4, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                output.writeString(5, getAppAccount());
            }
        }

        /**
         * Parses one whole ReplyBindUser; malformed bytes or invalid UTF-8 in a string field raise
         * InvalidProtocolBufferException.
         */
        public static ReplyBindUser parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyBindUser parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message, no length prefix.
         */
        public static ReplyBindUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyBindUser parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as a single message.
         */
        public static ReplyBindUser parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first; returns null at a clean end of stream.
         */
        public static ReplyBindUser parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream until tag 0 or its limit.
         */
        public static ReplyBindUser parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starting from all-default fields.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder pre-filled with the prototype's non-default fields.
         */
        public static Builder newBuilder(ReplyBindUser prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyBindUser; every setter and clear runs copyOnWrite before touching
         * the instance, so a message already built from this builder stays unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyBindUser, Builder> implements
                ReplyBindUserOrBuilder {
            /**
             * Bound to the shared default until the first write copies it.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads the current instance without copying.
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }

            /**
             * Copies if needed, then stores the code.
             */
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            /**
             * Copies if needed, then resets the code to 0.
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * Current text, "" when unset.
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * UTF-8 bytes of the current text, encoded on each call.
             */
            @Override
            public com.google.protobuf.ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * Null throws NullPointerException from the instance setter, after copyOnWrite has
             * already run.
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            /**
             * Restores "".
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException and leaves the text as it was.
             */
            public Builder setMessageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            /**
             * Current timestamp, 0 when unset.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Stores any long.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * Resets the timestamp to 0.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * Current value of field 4.
             */
            @Override
            public String getAppId() {
                return instance.getAppId();
            }

            /**
             * UTF-8 bytes of field 4.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }

            /**
             * Null is rejected by the instance setter.
             */
            public Builder setAppId(
                    String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            /**
             * Restores "" for field 4.
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }

            /**
             * Validated UTF-8 only.
             */
            public Builder setAppIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            /**
             * Current value of field 5.
             */
            @Override
            public String getAppAccount() {
                return instance.getAppAccount();
            }

            /**
             * UTF-8 bytes of field 5.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppAccountBytes() {
                return instance.getAppAccountBytes();
            }

            /**
             * Null is rejected by the instance setter.
             */
            public Builder setAppAccount(
                    String value) {
                copyOnWrite();
                instance.setAppAccount(value);
                return this;
            }

            /**
             * Restores "" for field 5.
             */
            public Builder clearAppAccount() {
                copyOnWrite();
                instance.clearAppAccount();
                return this;
            }

            /**
             * Validated UTF-8 only.
             */
            public Builder setAppAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppAccountBytes(value);
                return this;
            }
        }

        /**
         * Per-type dispatcher for the protobuf-lite base class; same structure as ReplyBody's,
         * with five scalar fields and no nested messages.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank instance with "" strings and zero numbers.
                    return new ReplyBindUser();
                case IS_INITIALIZED:
                    // Non-null means initialized; nothing here is required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No list or mutable holder to freeze.
                    return null;
                case NEW_BUILDER:
                    // Fresh builder bound to DEFAULT_INSTANCE.
                    return new Builder();
                case VISIT: {
                    // Visits each field with the visitor the base class chose; in a merge, an
                    // other value that is non-zero or non-empty wins.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyBindUser other = (ReplyBindUser) arg1;
                    // Example: this code 3 merged with other code 0 stays 3; merged with other
                    // code 7 becomes 7.
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    // Presence for a string means non-empty, so a merge never copies an empty
                    // string over a filled one.
                    message_ = visitor.visitString(!message_.isEmpty(), message_, !other.message_.isEmpty(),
                            other.message_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L,
                            other.timestamp_);
                    appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                    appAccount_ = visitor.visitString(!appAccount_.isEmpty(), appAccount_, !other.appAccount_.isEmpty(),
                            other.appAccount_);
                    // Returns the same instance, now holding the merged values.
                    return this;
                }
                // Reads tag and value pairs until end of input; a field repeated in the stream
                // keeps its last value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are field number times 8 plus wire type: 8 and 24 are varints
                            // (fields 1 and 3); 18, 34 and 42 are strings (fields 2, 4 and 5).
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // A varint longer than 32 bits is cut down to an int by
                                    // readInt32.
                                    code_ = input.readInt32();
                                    break;
                                case 18:
                                    // Rejects bytes that are not valid UTF-8 with
                                    // InvalidProtocolBufferException, so a parsed string is always
                                    // valid text.
                                    message_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    // Field 3 read as a full 64-bit varint.
                                    timestamp_ = input.readInt64();
                                    break;
                                case 34:
                                    appId_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    appAccount_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown tags are skipped and dropped; an end-group tag stops
                                    // reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error out of dynamicMethod in an unchecked
                            // wrapper, with this partial message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O failures become parse errors with the same message and the
                            // partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Values are stored in this instance; the return below is just
                    // DEFAULT_INSTANCE.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to return the shared empty instance.
                    break;
                case GET_PARSER:
                    // Lazy, double-checked creation of the one shared parser, guarded by the class
                    // lock.
                    if (PARSER == null) {
                        synchronized (ReplyBindUser.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Rejects requests this type does not serve.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break out of the switch.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty ReplyBindUser, also what ReplyBody.getReplyBindUser returns when another
         * payload is set.
         */
        private static final ReplyBindUser DEFAULT_INSTANCE;

        static {
            // Created at class load, before any builder or parser needs it.
            DEFAULT_INSTANCE = new ReplyBindUser();
            // Frozen so the shared empty value cannot drift.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The same object on every call.
         */
        public static ReplyBindUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for safe publication by the double-checked lock.
         */
        private static volatile Parser<ReplyBindUser> PARSER;

        /**
         * Reaches the GET_PARSER branch through getParserForType.
         */
        public static Parser<ReplyBindUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the single timestamp field, shared with the Builder.
     */
    public interface ReplyPingOrBuilder extends
            MessageLiteOrBuilder {

        long getTimestamp();
    }

    /**
     * One-field message holding an int64 timestamp in field 1; a zero timestamp encodes to no
     * bytes, so an empty ReplyPing is 0 bytes long on its own.
     */
    public static final class ReplyPing extends
            GeneratedMessageLite<
                    ReplyPing, ReplyPing.Builder> implements
            ReplyPingOrBuilder {
        /**
         * timestamp_ starts at 0 by default.
         */
        private ReplyPing() {
        }

        /**
         * Field 1 as a varint: tag 8.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        /**
         * Any long; 0 counts as unset.
         */
        private long timestamp_;

        /**
         * Returns the stored value, 0 when unset.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Stores any long; 0 makes the field absent.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        /**
         * Resets to 0L.
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * Caches the size after the first call. Example: timestamp 1000 gives 1 tag byte plus a
         * 2-byte varint, so 3; timestamp 0 gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Negative timestamps cost 10 varint bytes, 11 with the tag.
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, timestamp_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes the timestamp only when non-zero, matching getSerializedSize.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (timestamp_ != 0L) {
                output.writeInt64(1, timestamp_);
            }
        }

        /**
         * Parses one ReplyPing; empty input yields a ping with timestamp 0.
         */
        public static ReplyPing parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyPing parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message.
         */
        public static ReplyPing parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyPing parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static ReplyPing parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; null at a clean end of stream.
         */
        public static ReplyPing parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream.
         */
        public static ReplyPing parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starting at timestamp 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding the prototype's timestamp if non-zero.
         */
        public static Builder newBuilder(ReplyPing prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyPing; copyOnWrite before each change keeps built pings fixed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyPing, Builder> implements
                ReplyPingOrBuilder {
            /**
             * Bound to DEFAULT_INSTANCE until the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads without copying.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Copies if needed, then stores the value.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * Copies if needed, then resets to 0.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        /**
         * Per-type dispatcher for ReplyPing; only one field to visit or parse.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank ping with timestamp 0.
                    return new ReplyPing();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing mutable to freeze.
                    return null;
                case NEW_BUILDER:
                    // Fresh builder bound to the default.
                    return new Builder();
                case VISIT: {
                    // Merge keeps this timestamp unless the other one is non-zero.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyPing other = (ReplyPing) arg1;
                    // Example: this 5, other 0 stays 5; this 5, other 9 becomes 9.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L,
                            other.timestamp_);
                    // Returns this, updated in place.
                    return this;
                }
                // Reads until end of input; only tag 8 is stored.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 8 is field 1 as a varint; every other tag is skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // A repeated field 1 in the stream keeps the last value.
                                    timestamp_ = input.readInt64();
                                    break;
                                default:
                                    // Unknown data is dropped; an end-group tag ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Unchecked wrapper carrying the parse error and the partial ping.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O failure turned into a parse error, then wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The value lives in this instance; DEFAULT_INSTANCE is returned below.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared default.
                    break;
                case GET_PARSER:
                    // One shared parser, created lazily under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyPing.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Other requests are not supported.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty ping returned by ReplyBody.getReplyPing when no ping is set.
         */
        private static final ReplyPing DEFAULT_INSTANCE;

        static {
            // Built when the class loads.
            DEFAULT_INSTANCE = new ReplyPing();
            // Frozen so the shared value stays at timestamp 0.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Same object each call.
         */
        public static ReplyPing getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for the double-checked creation.
         */
        private static volatile Parser<ReplyPing> PARSER;

        /**
         * Obtained through getParserForType and GET_PARSER.
         */
        public static Parser<ReplyPing> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the two string fields, each as text or as UTF-8 bytes.
     */
    public interface ReplyCommandOrBuilder extends
            MessageLiteOrBuilder {

        String getCommand();

        com.google.protobuf.ByteString
        getCommandBytes();

        String getContent();

        com.google.protobuf.ByteString
        getContentBytes();
    }

    /**
     * Two-string message: field 1 and field 2, both UTF-8 text; an empty string is not written and
     * reads back as "".
     */
    public static final class ReplyCommand extends
            GeneratedMessageLite<
                    ReplyCommand, ReplyCommand.Builder> implements
            ReplyCommandOrBuilder {
        /**
         * Both strings begin as "" so the emptiness checks never meet null.
         */
        private ReplyCommand() {
            command_ = "";
            content_ = "";
        }

        /**
         * Field 1, length-delimited: tag 10.
         */
        public static final int COMMAND_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String command_;

        /**
         * Returns the stored text, "" when unset.
         */
        @Override
        public String getCommand() {
            return command_;
        }

        /**
         * New UTF-8 ByteString per call.
         */
        @Override
        public com.google.protobuf.ByteString
        getCommandBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(command_);
        }

        /**
         * Rejects null; "" is allowed and means absent on the wire.
         */
        private void setCommand(
                String value) {
            Objects.requireNonNull(value);

            command_ = value;
        }

        private void clearCommand() {

            // Restores the default's "".
            command_ = getDefaultInstance().getCommand();
        }

        /**
         * Bytes must be valid UTF-8, otherwise IllegalArgumentException and no change.
         */
        private void setCommandBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            command_ = value.toStringUtf8();

        }

        /**
         * Field 2, length-delimited: tag 18.
         */
        public static final int CONTENT_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String content_;

        /**
         * Returns the stored text, "" when unset.
         */
        @Override
        public String getContent() {
            return content_;
        }

        /**
         * Encodes to UTF-8 on each call.
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }

        /**
         * Rejects null with NullPointerException.
         */
        private void setContent(
                String value) {
            Objects.requireNonNull(value);

            content_ = value;
        }

        private void clearContent() {

            // Restores "".
            content_ = getDefaultInstance().getContent();
        }

        /**
         * Checks UTF-8 before decoding into the String field.
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();

        }

        /**
         * Cached total of the non-empty strings. Example: field 1 "on" and field 2 empty give 1 +
         * 1 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Size counts UTF-8 bytes, so non-ASCII text costs more than its char count.
            if (!command_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getCommand());
            }
            if (!content_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getContent());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes field 1 then field 2, each only when non-empty, the same test the size code uses.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!command_.isEmpty()) {
                output.writeString(1, getCommand());
            }
            if (!content_.isEmpty()) {
                output.writeString(2, getContent());
            }
        }

        /**
         * Parses one ReplyCommand; invalid UTF-8 in either field raises
         * InvalidProtocolBufferException.
         */
        public static ReplyCommand parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyCommand parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message.
         */
        public static ReplyCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyCommand parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static ReplyCommand parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; null at a clean end of stream.
         */
        public static ReplyCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream.
         */
        public static ReplyCommand parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with both strings empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding the prototype's non-empty strings.
         */
        public static Builder newBuilder(ReplyCommand prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyCommand; every change runs copyOnWrite first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyCommand, Builder> implements
                ReplyCommandOrBuilder {
            /**
             * Bound to the shared default until the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads without copying.
             */
            @Override
            public String getCommand() {
                return instance.getCommand();
            }

            /**
             * UTF-8 bytes of field 1.
             */
            @Override
            public com.google.protobuf.ByteString
            getCommandBytes() {
                return instance.getCommandBytes();
            }

            /**
             * Null is rejected by the instance setter after the copy step.
             */
            public Builder setCommand(
                    String value) {
                copyOnWrite();
                instance.setCommand(value);
                return this;
            }

            /**
             * Restores "" for field 1.
             */
            public Builder clearCommand() {
                copyOnWrite();
                instance.clearCommand();
                return this;
            }

            /**
             * Only valid UTF-8 is accepted.
             */
            public Builder setCommandBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCommandBytes(value);
                return this;
            }

            /**
             * Current field 2 text.
             */
            @Override
            public String getContent() {
                return instance.getContent();
            }

            /**
             * UTF-8 bytes of field 2.
             */
            @Override
            public com.google.protobuf.ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            /**
             * Null is rejected by the instance setter.
             */
            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            /**
             * Restores "" for field 2.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * Only valid UTF-8 is accepted.
             */
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
        }

        /**
         * Per-type dispatcher for ReplyCommand; two string fields to visit and parse.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank instance with both strings "".
                    return new ReplyCommand();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    // Fresh builder.
                    return new Builder();
                case VISIT: {
                    // In a merge each non-empty string on the other side replaces this side's
                    // value.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyCommand other = (ReplyCommand) arg1;
                    // Example: this "a", other "" stays "a"; other "b" gives "b".
                    command_ = visitor.visitString(!command_.isEmpty(), command_, !other.command_.isEmpty(),
                            other.command_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(),
                            other.content_);
                    // Returns this, updated in place.
                    return this;
                }
                // Reads string fields until end of input; a repeated field keeps its last value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 10 is field 1 and 18 is field 2, both length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // Invalid UTF-8 makes the parse fail instead of storing
                                    // damaged text.
                                    command_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    // Same UTF-8 rule for field 2.
                                    content_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown data is skipped; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Unchecked wrapper with the partial message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O error turned into a parse error, then wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Values live in this instance; DEFAULT_INSTANCE is returned below.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared default.
                    break;
                case GET_PARSER:
                    // One parser, made lazily under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyCommand.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unsupported request.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty command, returned by ReplyBody.getReplyCommand when no command is set.
         */
        private static final ReplyCommand DEFAULT_INSTANCE;

        static {
            // Built at class load.
            DEFAULT_INSTANCE = new ReplyCommand();
            // Frozen so both strings stay "".
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Same object each call.
         */
        public static ReplyCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so the lazily built parser is seen whole by other threads.
         */
        private static volatile Parser<ReplyCommand> PARSER;

        /**
         * Goes through getParserForType to GET_PARSER.
         */
        public static Parser<ReplyCommand> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the six ReplyMessage fields.
     */
    public interface ReplyMessageOrBuilder extends
            MessageLiteOrBuilder {

        String getMsgId();

        com.google.protobuf.ByteString
        getMsgIdBytes();

        String getFromAccount();

        com.google.protobuf.ByteString
        getFromAccountBytes();

        String getToAccount();

        com.google.protobuf.ByteString
        getToAccountBytes();

        String getPayload();

        com.google.protobuf.ByteString
        getPayloadBytes();

        long getTimestamp();

        int getFromSource();
    }

    /**
     * Six-field message: four strings (fields 1 to 4), an int64 timestamp (5) and an int32 number
     * (6). Zero and empty values are not written, so a ReplyMessage with every field at its
     * default encodes to 0 bytes. ReplyOfflineMessage stores lists of it.
     */
    public static final class ReplyMessage extends
            GeneratedMessageLite<
                    ReplyMessage, ReplyMessage.Builder> implements
            ReplyMessageOrBuilder {
        /**
         * All four strings start at "" so size, write and visit code can call isEmpty safely.
         */
        private ReplyMessage() {
            msgId_ = "";
            fromAccount_ = "";
            toAccount_ = "";
            payload_ = "";
        }

        /**
         * Field 1, length-delimited: tag 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String msgId_;

        /**
         * Returns field 1 text, "" when unset.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }

        /**
         * Fresh UTF-8 bytes per call.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }

        /**
         * Rejects null; "" leaves the field off the wire.
         */
        private void setMsgId(
                String value) {
            Objects.requireNonNull(value);

            msgId_ = value;
        }

        private void clearMsgId() {

            // Restores "".
            msgId_ = getDefaultInstance().getMsgId();
        }

        /**
         * Valid UTF-8 only, otherwise IllegalArgumentException with no change.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();

        }

        /**
         * Field 2, length-delimited: tag 18.
         */
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String fromAccount_;

        /**
         * Returns field 2 text.
         */
        @Override
        public String getFromAccount() {
            return fromAccount_;
        }

        /**
         * UTF-8 bytes of field 2.
         */
        @Override
        public com.google.protobuf.ByteString
        getFromAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fromAccount_);
        }

        /**
         * Null rejected.
         */
        private void setFromAccount(
                String value) {
            Objects.requireNonNull(value);

            fromAccount_ = value;
        }

        private void clearFromAccount() {

            // Restores "".
            fromAccount_ = getDefaultInstance().getFromAccount();
        }

        /**
         * Checked as UTF-8 before it is decoded.
         */
        private void setFromAccountBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            fromAccount_ = value.toStringUtf8();

        }

        /**
         * Field 3, length-delimited: tag 26.
         */
        public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
        /**
         * Never null.
         */
        private String toAccount_;

        /**
         * Returns field 3 text.
         */
        @Override
        public String getToAccount() {
            return toAccount_;
        }

        /**
         * UTF-8 bytes of field 3.
         */
        @Override
        public com.google.protobuf.ByteString
        getToAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(toAccount_);
        }

        /**
         * Null rejected.
         */
        private void setToAccount(
                String value) {
            Objects.requireNonNull(value);

            toAccount_ = value;
        }

        private void clearToAccount() {

            // Restores "".
            toAccount_ = getDefaultInstance().getToAccount();
        }

        /**
         * Checked as UTF-8 first.
         */
        private void setToAccountBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            toAccount_ = value.toStringUtf8();

        }

        /**
         * Field 4, length-delimited: tag 34.
         */
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        /**
         * Carried as a String, so any bytes placed here must be valid UTF-8 text.
         */
        private String payload_;

        /**
         * Returns field 4 text.
         */
        @Override
        public String getPayload() {
            return payload_;
        }

        /**
         * UTF-8 encoding on each call, which can be costly for long text.
         */
        @Override
        public com.google.protobuf.ByteString
        getPayloadBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payload_);
        }

        /**
         * Null rejected.
         */
        private void setPayload(
                String value) {
            Objects.requireNonNull(value);

            payload_ = value;
        }

        private void clearPayload() {

            // Restores "".
            payload_ = getDefaultInstance().getPayload();
        }

        /**
         * Checked as UTF-8 before storing.
         */
        private void setPayloadBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            payload_ = value.toStringUtf8();

        }

        /**
         * Field 5 as a varint: tag 40 (5 shifted left by 3).
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        /**
         * int64 with 0 as unset.
         */
        private long timestamp_;

        /**
         * Returns the timestamp, 0 when unset.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Any long accepted.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        private void clearTimestamp() {

            // Reset to 0L, which is not written.
            timestamp_ = 0L;
        }

        /**
         * Field 6 as a varint: tag 48.
         */
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        /**
         * int32 without a range check; negative values cost 10 varint bytes.
         */
        private int fromSource_;

        /**
         * Returns field 6, 0 when unset.
         */
        @Override
        public int getFromSource() {
            return fromSource_;
        }

        /**
         * Any int accepted; 0 means absent.
         */
        private void setFromSource(int value) {
            fromSource_ = value;
        }

        private void clearFromSource() {

            // Reset to 0.
            fromSource_ = 0;
        }

        /**
         * Sums each non-default field and caches the result. Example: fields 1 "m1", 2 "a" and 3
         * "b", field 4 empty, timestamp 1000 and field 6 at 0 give 4 + 3 + 3 + 0 + 3 + 0 = 13
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getFromAccount());
            }
            if (!toAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getToAccount());
            }
            if (!payload_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getPayload());
            }
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, timestamp_);
            }
            // A negative field 6 would add 11 bytes: 1 tag byte plus a 10-byte sign-extended
            // varint.
            if (fromSource_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, fromSource_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields 1 to 6 in order with the same skip tests as the size code; the enclosing
         * list uses getSerializedSize for this message's length prefix.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                output.writeString(2, getFromAccount());
            }
            if (!toAccount_.isEmpty()) {
                output.writeString(3, getToAccount());
            }
            if (!payload_.isEmpty()) {
                output.writeString(4, getPayload());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(5, timestamp_);
            }
            if (fromSource_ != 0) {
                output.writeInt32(6, fromSource_);
            }
        }

        /**
         * Parses one ReplyMessage; invalid UTF-8 in any string raises
         * InvalidProtocolBufferException.
         */
        public static ReplyMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message.
         */
        public static ReplyMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end.
         */
        public static ReplyMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; null at a clean end of stream.
         */
        public static ReplyMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream.
         */
        public static ReplyMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with every field at its default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding the prototype's non-default fields.
         */
        public static Builder newBuilder(ReplyMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyMessage; copyOnWrite before each change keeps messages already
         * added to lists from changing.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyMessage, Builder> implements
                ReplyMessageOrBuilder {
            /**
             * Bound to the shared default until the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads without copying.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }

            /**
             * UTF-8 bytes of field 1.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            /**
             * Null rejected by the instance setter.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            /**
             * Field 1 back to "".
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * Current field 2.
             */
            @Override
            public String getFromAccount() {
                return instance.getFromAccount();
            }

            /**
             * UTF-8 bytes of field 2.
             */
            @Override
            public com.google.protobuf.ByteString
            getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }

            /**
             * Null rejected.
             */
            public Builder setFromAccount(
                    String value) {
                copyOnWrite();
                instance.setFromAccount(value);
                return this;
            }

            /**
             * Field 2 back to "".
             */
            public Builder clearFromAccount() {
                copyOnWrite();
                instance.clearFromAccount();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setFromAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFromAccountBytes(value);
                return this;
            }

            /**
             * Current field 3.
             */
            @Override
            public String getToAccount() {
                return instance.getToAccount();
            }

            /**
             * UTF-8 bytes of field 3.
             */
            @Override
            public com.google.protobuf.ByteString
            getToAccountBytes() {
                return instance.getToAccountBytes();
            }

            /**
             * Null rejected.
             */
            public Builder setToAccount(
                    String value) {
                copyOnWrite();
                instance.setToAccount(value);
                return this;
            }

            /**
             * Field 3 back to "".
             */
            public Builder clearToAccount() {
                copyOnWrite();
                instance.clearToAccount();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setToAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setToAccountBytes(value);
                return this;
            }

            /**
             * Current field 4.
             */
            @Override
            public String getPayload() {
                return instance.getPayload();
            }

            /**
             * UTF-8 bytes of field 4.
             */
            @Override
            public com.google.protobuf.ByteString
            getPayloadBytes() {
                return instance.getPayloadBytes();
            }

            /**
             * Null rejected.
             */
            public Builder setPayload(
                    String value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }

            /**
             * Field 4 back to "".
             */
            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setPayloadBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayloadBytes(value);
                return this;
            }

            /**
             * Current field 5.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * Field 5 back to 0.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * Current field 6.
             */
            @Override
            public int getFromSource() {
                return instance.getFromSource();
            }

            /**
             * Any int.
             */
            public Builder setFromSource(int value) {
                copyOnWrite();
                instance.setFromSource(value);
                return this;
            }

            /**
             * Field 6 back to 0.
             */
            public Builder clearFromSource() {
                copyOnWrite();
                instance.clearFromSource();
                return this;
            }
        }

        /**
         * Per-type dispatcher for ReplyMessage; six fields to visit and parse, no nested messages.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank instance with empty strings and zero numbers.
                    return new ReplyMessage();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    // Fresh builder.
                    return new Builder();
                case VISIT: {
                    // Each field is visited in number order; in a merge, the other side's
                    // non-empty or non-zero value wins field by field.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyMessage other = (ReplyMessage) arg1;
                    // Example: this msgId "x" merged with other "" keeps "x"; the other fields are
                    // decided one by one in the same way.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(), fromAccount_,
                            !other.fromAccount_.isEmpty(), other.fromAccount_);
                    toAccount_ = visitor.visitString(!toAccount_.isEmpty(), toAccount_, !other.toAccount_.isEmpty(),
                            other.toAccount_);
                    payload_ = visitor.visitString(!payload_.isEmpty(), payload_, !other.payload_.isEmpty(),
                            other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L,
                            other.timestamp_);
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_, other.fromSource_ != 0,
                            other.fromSource_);
                    // Returns this, updated.
                    return this;
                }
                // Reads until end of input; a field repeated in the stream keeps its last value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 10, 18, 26 and 34 are the four strings; 40 and 48 are the varint
                            // fields 5 and 6.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // UTF-8 is checked while reading, for this and the next three
                                    // strings.
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    fromAccount_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    toAccount_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    payload_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    // Full 64-bit varint.
                                    timestamp_ = input.readInt64();
                                    break;
                                case 48:
                                    // A varint wider than 32 bits is cut down to an int.
                                    fromSource_ = input.readInt32();
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped; an end-group tag
                                    // stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with this partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O error turned into a parse error, then wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Values live in this instance; DEFAULT_INSTANCE is returned below.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared default.
                    break;
                case GET_PARSER:
                    // Single lazy parser, guarded by the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unsupported request.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty ReplyMessage; ReplyBody.getReplyMessage returns it when no message is set.
         */
        private static final ReplyMessage DEFAULT_INSTANCE;

        static {
            // Built at class load.
            DEFAULT_INSTANCE = new ReplyMessage();
            // Frozen shared value.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Same object each call.
         */
        public static ReplyMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for safe lazy publication.
         */
        private static volatile Parser<ReplyMessage> PARSER;

        /**
         * Reaches GET_PARSER through getParserForType.
         */
        public static Parser<ReplyMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the six ReplyGroupMessage fields.
     */
    public interface ReplyGroupMessageOrBuilder extends
            MessageLiteOrBuilder {

        String getMsgId();

        com.google.protobuf.ByteString
        getMsgIdBytes();

        String getFromAccount();

        com.google.protobuf.ByteString
        getFromAccountBytes();

        String getGroupId();

        com.google.protobuf.ByteString
        getGroupIdBytes();

        String getPayload();

        com.google.protobuf.ByteString
        getPayloadBytes();

        long getTimestamp();

        int getFromSource();
    }

    /**
     * Same layout as ReplyMessage except that field 3 is named groupId: four UTF-8 strings, an
     * int64 in field 5 and an int32 in field 6, with zero and empty values left out.
     * ReplyOfflineGroupMessage stores lists of it.
     */
    public static final class ReplyGroupMessage extends
            GeneratedMessageLite<
                    ReplyGroupMessage, ReplyGroupMessage.Builder> implements
            ReplyGroupMessageOrBuilder {
        /**
         * Strings start at "" so isEmpty is always safe to call.
         */
        private ReplyGroupMessage() {
            msgId_ = "";
            fromAccount_ = "";
            groupId_ = "";
            payload_ = "";
        }

        /**
         * Field 1, length-delimited: tag 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String msgId_;

        /**
         * Returns field 1, "" when unset.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }

        /**
         * Fresh UTF-8 bytes per call.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }

        /**
         * Null rejected; "" means absent.
         */
        private void setMsgId(
                String value) {
            Objects.requireNonNull(value);

            msgId_ = value;
        }

        private void clearMsgId() {

            // Restores "".
            msgId_ = getDefaultInstance().getMsgId();
        }

        /**
         * Valid UTF-8 only.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();

        }

        /**
         * Field 2, length-delimited: tag 18.
         */
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String fromAccount_;

        /**
         * Returns field 2.
         */
        @Override
        public String getFromAccount() {
            return fromAccount_;
        }

        /**
         * UTF-8 bytes of field 2.
         */
        @Override
        public com.google.protobuf.ByteString
        getFromAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fromAccount_);
        }

        /**
         * Null rejected.
         */
        private void setFromAccount(
                String value) {
            Objects.requireNonNull(value);

            fromAccount_ = value;
        }

        private void clearFromAccount() {

            // Restores "".
            fromAccount_ = getDefaultInstance().getFromAccount();
        }

        /**
         * Checked as UTF-8 first.
         */
        private void setFromAccountBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            fromAccount_ = value.toStringUtf8();

        }

        /**
         * Field 3, length-delimited: tag 26.
         */
        public static final int GROUP_ID_FIELD_NUMBER = 3;
        /**
         * Never null; "" when unset.
         */
        private String groupId_;

        /**
         * Returns field 3.
         */
        @Override
        public String getGroupId() {
            return groupId_;
        }

        /**
         * UTF-8 bytes of field 3.
         */
        @Override
        public com.google.protobuf.ByteString
        getGroupIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
        }

        /**
         * Null rejected.
         */
        private void setGroupId(
                String value) {
            Objects.requireNonNull(value);

            groupId_ = value;
        }

        private void clearGroupId() {

            // Restores "".
            groupId_ = getDefaultInstance().getGroupId();
        }

        /**
         * Checked as UTF-8 first.
         */
        private void setGroupIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            groupId_ = value.toStringUtf8();

        }

        /**
         * Field 4, length-delimited: tag 34.
         */
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        /**
         * Must hold valid text, as with every string here.
         */
        private String payload_;

        /**
         * Returns field 4.
         */
        @Override
        public String getPayload() {
            return payload_;
        }

        /**
         * Encodes on each call.
         */
        @Override
        public com.google.protobuf.ByteString
        getPayloadBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payload_);
        }

        /**
         * Null rejected.
         */
        private void setPayload(
                String value) {
            Objects.requireNonNull(value);

            payload_ = value;
        }

        private void clearPayload() {

            // Restores "".
            payload_ = getDefaultInstance().getPayload();
        }

        /**
         * Checked as UTF-8 first.
         */
        private void setPayloadBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            payload_ = value.toStringUtf8();

        }

        /**
         * Field 5 as a varint: tag 40.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        /**
         * int64, 0 as unset.
         */
        private long timestamp_;

        /**
         * Returns field 5.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Any long.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        private void clearTimestamp() {

            // Reset to 0L.
            timestamp_ = 0L;
        }

        /**
         * Field 6 as a varint: tag 48.
         */
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        /**
         * int32 with no range check.
         */
        private int fromSource_;

        /**
         * Returns field 6.
         */
        @Override
        public int getFromSource() {
            return fromSource_;
        }

        /**
         * Any int; 0 means absent.
         */
        private void setFromSource(int value) {
            fromSource_ = value;
        }

        private void clearFromSource() {

            // Reset to 0.
            fromSource_ = 0;
        }

        /**
         * Cached sum of the non-default fields. Example: only field 3 set to "g1" and field 5 set
         * to 1000 gives (1 + 1 + 2) + 3 = 7 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getFromAccount());
            }
            // Counts the UTF-8 length of field 3 plus its tag and length prefix.
            if (!groupId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getGroupId());
            }
            if (!payload_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getPayload());
            }
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, fromSource_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same order and skip tests as getSerializedSize; the enclosing list relies on that size
         * for its length prefix.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                output.writeString(2, getFromAccount());
            }
            if (!groupId_.isEmpty()) {
                output.writeString(3, getGroupId());
            }
            if (!payload_.isEmpty()) {
                output.writeString(4, getPayload());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(5, timestamp_);
            }
            if (fromSource_ != 0) {
                output.writeInt32(6, fromSource_);
            }
        }

        /**
         * Parses one ReplyGroupMessage; invalid UTF-8 raises InvalidProtocolBufferException.
         */
        public static ReplyGroupMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyGroupMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message.
         */
        public static ReplyGroupMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyGroupMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static ReplyGroupMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; null at a clean end of stream.
         */
        public static ReplyGroupMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream.
         */
        public static ReplyGroupMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with all defaults.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding the prototype's non-default fields.
         */
        public static Builder newBuilder(ReplyGroupMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyGroupMessage; each change runs copyOnWrite first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyGroupMessage, Builder> implements
                ReplyGroupMessageOrBuilder {
            /**
             * Bound to the shared default until the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads without copying.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }

            /**
             * UTF-8 bytes of field 1.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            /**
             * Null rejected by the instance setter.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            /**
             * Field 1 back to "".
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * Current field 2.
             */
            @Override
            public String getFromAccount() {
                return instance.getFromAccount();
            }

            /**
             * UTF-8 bytes of field 2.
             */
            @Override
            public com.google.protobuf.ByteString
            getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }

            /**
             * Null rejected.
             */
            public Builder setFromAccount(
                    String value) {
                copyOnWrite();
                instance.setFromAccount(value);
                return this;
            }

            /**
             * Field 2 back to "".
             */
            public Builder clearFromAccount() {
                copyOnWrite();
                instance.clearFromAccount();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setFromAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFromAccountBytes(value);
                return this;
            }

            /**
             * Current field 3.
             */
            @Override
            public String getGroupId() {
                return instance.getGroupId();
            }

            /**
             * UTF-8 bytes of field 3.
             */
            @Override
            public com.google.protobuf.ByteString
            getGroupIdBytes() {
                return instance.getGroupIdBytes();
            }

            /**
             * Null rejected.
             */
            public Builder setGroupId(
                    String value) {
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }

            /**
             * Field 3 back to "".
             */
            public Builder clearGroupId() {
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setGroupIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGroupIdBytes(value);
                return this;
            }

            /**
             * Current field 4.
             */
            @Override
            public String getPayload() {
                return instance.getPayload();
            }

            /**
             * UTF-8 bytes of field 4.
             */
            @Override
            public com.google.protobuf.ByteString
            getPayloadBytes() {
                return instance.getPayloadBytes();
            }

            /**
             * Null rejected.
             */
            public Builder setPayload(
                    String value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }

            /**
             * Field 4 back to "".
             */
            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setPayloadBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayloadBytes(value);
                return this;
            }

            /**
             * Current field 5.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * Field 5 back to 0.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * Current field 6.
             */
            @Override
            public int getFromSource() {
                return instance.getFromSource();
            }

            /**
             * Any int.
             */
            public Builder setFromSource(int value) {
                copyOnWrite();
                instance.setFromSource(value);
                return this;
            }

            /**
             * Field 6 back to 0.
             */
            public Builder clearFromSource() {
                copyOnWrite();
                instance.clearFromSource();
                return this;
            }
        }

        /**
         * Per-type dispatcher for ReplyGroupMessage; same branches as ReplyMessage's.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank instance.
                    return new ReplyGroupMessage();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    // Fresh builder.
                    return new Builder();
                case VISIT: {
                    // Field-by-field visit; in a merge, non-empty or non-zero values from the
                    // other side win.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyGroupMessage other = (ReplyGroupMessage) arg1;
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(), fromAccount_,
                            !other.fromAccount_.isEmpty(), other.fromAccount_);
                    // Example: this groupId "g1" merged with other "" keeps "g1".
                    groupId_ = visitor.visitString(!groupId_.isEmpty(), groupId_, !other.groupId_.isEmpty(),
                            other.groupId_);
                    payload_ = visitor.visitString(!payload_.isEmpty(), payload_, !other.payload_.isEmpty(),
                            other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L,
                            other.timestamp_);
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_, other.fromSource_ != 0,
                            other.fromSource_);
                    // Returns this, updated.
                    return this;
                }
                // Reads until end of input; the last occurrence of a field wins.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Same tag layout as ReplyMessage: 10 to 34 for strings, 40 and 48 for
                            // varints.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // UTF-8 is checked while reading each string.
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    fromAccount_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    groupId_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    payload_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    // Full 64-bit read.
                                    timestamp_ = input.readInt64();
                                    break;
                                case 48:
                                    // A wider varint is cut down to an int.
                                    fromSource_ = input.readInt32();
                                    break;
                                default:
                                    // Skips unknown data; an end-group tag ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O error turned into a parse error, then wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Values live in this instance; DEFAULT_INSTANCE is returned below.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared default.
                    break;
                case GET_PARSER:
                    // Lazy single parser behind the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyGroupMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unsupported request.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty group message, returned by ReplyBody.getReplyGroupMessage when none is set.
         */
        private static final ReplyGroupMessage DEFAULT_INSTANCE;

        static {
            // Built at class load.
            DEFAULT_INSTANCE = new ReplyGroupMessage();
            // Frozen shared value.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Same object each call.
         */
        public static ReplyGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for safe lazy publication.
         */
        private static volatile Parser<ReplyGroupMessage> PARSER;

        /**
         * Goes through getParserForType.
         */
        public static Parser<ReplyGroupMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the four ReplyServerAck fields.
     */
    public interface ReplyServerAckOrBuilder extends
            MessageLiteOrBuilder {

        String getMsgId();

        com.google.protobuf.ByteString
        getMsgIdBytes();

        int getCode();

        String getDesc();

        com.google.protobuf.ByteString
        getDescBytes();

        long getTimestamp();
    }

    /**
     * Four-field message: a string in field 1, an int32 in field 2, a string in field 3 and an
     * int64 in field 4; zero and empty values are not written.
     */
    public static final class ReplyServerAck extends
            GeneratedMessageLite<
                    ReplyServerAck, ReplyServerAck.Builder> implements
            ReplyServerAckOrBuilder {
        /**
         * Both strings start at "" so the emptiness checks are safe.
         */
        private ReplyServerAck() {
            msgId_ = "";
            desc_ = "";
        }

        /**
         * Field 1, length-delimited: tag 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String msgId_;

        /**
         * Returns field 1, "" when unset.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }

        /**
         * Fresh UTF-8 bytes per call.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }

        /**
         * Null rejected; "" means absent.
         */
        private void setMsgId(
                String value) {
            Objects.requireNonNull(value);

            msgId_ = value;
        }

        private void clearMsgId() {

            // Restores "".
            msgId_ = getDefaultInstance().getMsgId();
        }

        /**
         * Valid UTF-8 only.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();

        }

        /**
         * Field 2 as a varint: tag 16.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * int32; a value of 0 is not written and reads back the same as unset.
         */
        private int code_;

        /**
         * Returns the code, 0 when unset.
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * Any int accepted.
         */
        private void setCode(int value) {

            code_ = value;
        }

        private void clearCode() {

            // Reset to 0.
            code_ = 0;
        }

        /**
         * Field 3, length-delimited: tag 26.
         */
        public static final int DESC_FIELD_NUMBER = 3;
        /**
         * Never null.
         */
        private String desc_;

        /**
         * Returns field 3.
         */
        @Override
        public String getDesc() {
            return desc_;
        }

        /**
         * UTF-8 bytes of field 3.
         */
        @Override
        public com.google.protobuf.ByteString
        getDescBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(desc_);
        }

        /**
         * Null rejected.
         */
        private void setDesc(
                String value) {
            Objects.requireNonNull(value);

            desc_ = value;
        }

        private void clearDesc() {

            // Restores "".
            desc_ = getDefaultInstance().getDesc();
        }

        /**
         * Checked as UTF-8 first.
         */
        private void setDescBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            desc_ = value.toStringUtf8();

        }

        /**
         * Field 4 as a varint: tag 32.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        /**
         * int64, 0 as unset.
         */
        private long timestamp_;

        /**
         * Returns field 4.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Any long.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        private void clearTimestamp() {

            // Reset to 0L.
            timestamp_ = 0L;
        }

        /**
         * Cached sum of present fields. Example: field 1 "id7", code 1 and the rest at defaults
         * give (1 + 1 + 3) + (1 + 1) = 7 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getMsgId());
            }
            // A negative code costs 11 bytes because of sign extension.
            if (code_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, code_);
            }
            if (!desc_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getDesc());
            }
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, timestamp_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields 1 to 4 in order with the same skip tests as getSerializedSize.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (code_ != 0) {
                output.writeInt32(2, code_);
            }
            if (!desc_.isEmpty()) {
                output.writeString(3, getDesc());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(4, timestamp_);
            }
        }

        /**
         * Parses one ReplyServerAck; invalid UTF-8 raises InvalidProtocolBufferException.
         */
        public static ReplyServerAck parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyServerAck parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message.
         */
        public static ReplyServerAck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyServerAck parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static ReplyServerAck parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; null at a clean end of stream.
         */
        public static ReplyServerAck parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream.
         */
        public static ReplyServerAck parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with all defaults.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding the prototype's non-default fields.
         */
        public static Builder newBuilder(ReplyServerAck prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyServerAck; copyOnWrite before each change.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyServerAck, Builder> implements
                ReplyServerAckOrBuilder {
            /**
             * Bound to the shared default until the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads without copying.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }

            /**
             * UTF-8 bytes of field 1.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            /**
             * Null rejected by the instance setter.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            /**
             * Field 1 back to "".
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * Current code.
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }

            /**
             * Any int.
             */
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            /**
             * Code back to 0.
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * Current field 3.
             */
            @Override
            public String getDesc() {
                return instance.getDesc();
            }

            /**
             * UTF-8 bytes of field 3.
             */
            @Override
            public com.google.protobuf.ByteString
            getDescBytes() {
                return instance.getDescBytes();
            }

            /**
             * Null rejected.
             */
            public Builder setDesc(
                    String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            /**
             * Field 3 back to "".
             */
            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            /**
             * Valid UTF-8 only.
             */
            public Builder setDescBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }

            /**
             * Current field 4.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * Field 4 back to 0.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        /**
         * Per-type dispatcher for ReplyServerAck; four scalar fields.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank instance.
                    return new ReplyServerAck();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    // Fresh builder.
                    return new Builder();
                case VISIT: {
                    // Field-by-field visit; in a merge, the other side's non-default values win.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyServerAck other = (ReplyServerAck) arg1;
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    // Example: this code 2 merged with other code 0 stays 2.
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    desc_ = visitor.visitString(!desc_.isEmpty(), desc_, !other.desc_.isEmpty(), other.desc_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L,
                            other.timestamp_);
                    // Returns this, updated.
                    return this;
                }
                // Reads until end of input; the last occurrence of a field wins.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 10 and 26 are the strings (fields 1 and 3); 16 and 32 are varints
                            // (fields 2 and 4).
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // UTF-8 checked on read.
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    // A wider varint is cut down to an int.
                                    code_ = input.readInt32();
                                    break;
                                case 26:
                                    // UTF-8 checked on read.
                                    desc_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    // Full 64-bit read.
                                    timestamp_ = input.readInt64();
                                    break;
                                default:
                                    // Skips unknown data; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O error turned into a parse error, then wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Values live in this instance; DEFAULT_INSTANCE is returned below.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared default.
                    break;
                case GET_PARSER:
                    // Lazy single parser behind the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyServerAck.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unsupported request.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty acknowledgement, returned by ReplyBody.getReplyServerAck when none is set.
         */
        private static final ReplyServerAck DEFAULT_INSTANCE;

        static {
            // Built at class load.
            DEFAULT_INSTANCE = new ReplyServerAck();
            // Frozen shared value.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Same object each call.
         */
        public static ReplyServerAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for safe lazy publication.
         */
        private static volatile Parser<ReplyServerAck> PARSER;

        /**
         * Reaches GET_PARSER through getParserForType.
         */
        public static Parser<ReplyServerAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the repeated ReplyMessage list.
     */
    public interface ReplyOfflineMessageOrBuilder extends
            MessageLiteOrBuilder {

        List<ReplyMessage>
        getMessagesList();

        /**
         * Index must lie in 0 to count minus 1, otherwise the list throws
         * IndexOutOfBoundsException.
         */
        ReplyMessage getMessages(int index);

        int getMessagesCount();
    }

    /**
     * Ordered list of ReplyMessage values in repeated field 1; order, duplicates and empty
     * elements are all kept, and an empty list writes nothing.
     */
    public static final class ReplyOfflineMessage extends
            GeneratedMessageLite<
                    ReplyOfflineMessage, ReplyOfflineMessage.Builder> implements
            ReplyOfflineMessageOrBuilder {
        /**
         * Starts with the shared immutable empty list; the first write replaces it with a private
         * mutable copy.
         */
        private ReplyOfflineMessage() {
            messages_ = emptyProtobufList();
        }

        /**
         * Field 1, length-delimited, once per element: tag 10.
         */
        public static final int MESSAGES_FIELD_NUMBER = 1;
        /**
         * May be the shared empty list, a private mutable list, or a frozen list after
         * MAKE_IMMUTABLE; writers must go through ensureMessagesIsMutable.
         */
        private Internal.ProtobufList<ReplyMessage> messages_;

        /**
         * Returns the internal list itself, frozen once the message is built, so callers cannot
         * change a built message through it.
         */
        @Override
        public List<ReplyMessage> getMessagesList() {
            return messages_;
        }

        /**
         * The same list typed as the read-only interface.
         */
        public List<? extends ReplyMessageOrBuilder>
        getMessagesOrBuilderList() {
            return messages_;
        }

        /**
         * Element count, 0 for a fresh or cleared message.
         */
        @Override
        public int getMessagesCount() {
            return messages_.size();
        }

        /**
         * Element at index; a bad index throws IndexOutOfBoundsException.
         */
        @Override
        public ReplyMessage getMessages(int index) {
            return messages_.get(index);
        }

        /**
         * Same element, typed as the read-only interface.
         */
        public ReplyMessageOrBuilder getMessagesOrBuilder(
                int index) {
            return messages_.get(index);
        }

        /**
         * Swaps a shared or frozen list for a modifiable copy before any change, so the empty
         * default and built messages are never changed.
         */
        private void ensureMessagesIsMutable() {
            if (!messages_.isModifiable()) {
                messages_ = GeneratedMessageLite.mutableCopy(messages_);
            }
        }

        /**
         * Replaces one element; null is rejected and the index must already exist.
         */
        private void setMessages(
                int index, ReplyMessage value) {
            Objects.requireNonNull(value);
            ensureMessagesIsMutable();
            messages_.set(index, value);
        }

        /**
         * Replaces one element with the builder's built result.
         */
        private void setMessages(
                int index, ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.set(index, builderForValue.build());
        }

        /**
         * Appends a non-null element at the end.
         */
        private void addMessages(ReplyMessage value) {
            Objects.requireNonNull(value);
            ensureMessagesIsMutable();
            messages_.add(value);
        }

        /**
         * Inserts at index, shifting later elements right; index may equal the count.
         */
        private void addMessages(
                int index, ReplyMessage value) {
            Objects.requireNonNull(value);
            ensureMessagesIsMutable();
            messages_.add(index, value);
        }

        /**
         * Appends the built result of the builder.
         */
        private void addMessages(
                ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
        }

        /**
         * Inserts the built result at index.
         */
        private void addMessages(
                int index, ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
        }

        /**
         * Appends every value in iteration order after the existing elements, through the
         * library's addAll helper.
         */
        private void addAllMessages(
                Iterable<? extends ReplyMessage> values) {
            ensureMessagesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, messages_);
        }

        /**
         * Goes back to the shared empty list instead of emptying the current one, so no element
         * survives and the next write copies again.
         */
        private void clearMessages() {
            messages_ = emptyProtobufList();
        }

        /**
         * Removes the element at index and shifts later ones left.
         */
        private void removeMessages(int index) {
            ensureMessagesIsMutable();
            messages_.remove(index);
        }

        /**
         * Each element costs 1 tag byte, its length varint and its own size. Example: two elements
         * of 5 bytes each give 2 × (1 + 1 + 5) = 14; an empty list gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, messages_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes each element under tag 10 in list order, so parsing rebuilds the same order.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
        }

        /**
         * Parses a whole ReplyOfflineMessage; each field 1 entry becomes one list element.
         */
        public static ReplyOfflineMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message.
         */
        public static ReplyOfflineMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static ReplyOfflineMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; null at a clean end of stream.
         */
        public static ReplyOfflineMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream.
         */
        public static ReplyOfflineMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with an empty list.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding a copy of the prototype's elements.
         */
        public static Builder newBuilder(ReplyOfflineMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for the list; every change runs copyOnWrite first, and the instance
         * methods then copy the list before writing it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyOfflineMessage, Builder> implements
                ReplyOfflineMessageOrBuilder {
            /**
             * Bound to the shared default until the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Wraps the list in an unmodifiable view, so edits go through the builder's methods;
             * the view follows later builder changes while the same instance is in use.
             */
            @Override
            public List<ReplyMessage> getMessagesList() {
                return Collections.unmodifiableList(
                        instance.getMessagesList());
            }

            /**
             * Current element count.
             */
            @Override
            public int getMessagesCount() {
                return instance.getMessagesCount();
            }

            /**
             * Element at index, with the usual bounds check.
             */
            @Override
            public ReplyMessage getMessages(int index) {
                return instance.getMessages(index);
            }

            /**
             * Replaces an existing element; null is rejected.
             */
            public Builder setMessages(
                    int index, ReplyMessage value) {
                copyOnWrite();
                instance.setMessages(index, value);
                return this;
            }

            /**
             * Replaces an element with a built value.
             */
            public Builder setMessages(
                    int index, ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends a non-null element.
             */
            public Builder addMessages(ReplyMessage value) {
                copyOnWrite();
                instance.addMessages(value);
                return this;
            }

            /**
             * Inserts at index, 0 to count inclusive.
             */
            public Builder addMessages(
                    int index, ReplyMessage value) {
                copyOnWrite();
                instance.addMessages(index, value);
                return this;
            }

            /**
             * Appends a built value.
             */
            public Builder addMessages(
                    ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(builderForValue);
                return this;
            }

            /**
             * Inserts a built value at index.
             */
            public Builder addMessages(
                    int index, ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends all values in order.
             */
            public Builder addAllMessages(
                    Iterable<? extends ReplyMessage> values) {
                copyOnWrite();
                instance.addAllMessages(values);
                return this;
            }

            /**
             * Leaves the builder with an empty list.
             */
            public Builder clearMessages() {
                copyOnWrite();
                instance.clearMessages();
                return this;
            }

            /**
             * Removes one element by index.
             */
            public Builder removeMessages(int index) {
                copyOnWrite();
                instance.removeMessages(index);
                return this;
            }
        }

        /**
         * Per-type dispatcher for ReplyOfflineMessage; unlike the scalar types, its freeze step
         * locks the list.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank instance holding the shared empty list.
                    return new ReplyOfflineMessage();
                case IS_INITIALIZED:
                    // Non-null means initialized; list elements have no required fields either.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so any later change must go through ensureMessagesIsMutable
                    // and its copy.
                    messages_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // Fresh builder.
                    return new Builder();
                case VISIT: {
                    // Visits the list with the chosen visitor; in a merge the other list's
                    // elements are appended after this one's.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyOfflineMessage other = (ReplyOfflineMessage) arg1;
                    // Example: this [a, b] merged with other [c] yields [a, b, c]; merging with an
                    // empty list changes nothing.
                    messages_ = visitor.visitList(messages_, other.messages_);
                    // Returns this, updated.
                    return this;
                }
                // Reads until end of input, appending one element per tag 10, so repeated entries
                // accumulate rather than overwrite.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 10 is field 1, length-delimited; other tags are skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // Makes the list modifiable before the first append.
                                    ensureMessagesIsMutable();
                                    // Each entry is parsed with the shared ReplyMessage parser and
                                    // added in arrival order.
                                    messages_.add(input.readMessage(ReplyMessage.parser(), extensionRegistry));
                                    break;
                                default:
                                    // Skips unknown data; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partly filled list message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O error turned into a parse error, then wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Elements live in this instance; DEFAULT_INSTANCE is returned below.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared default.
                    break;
                case GET_PARSER:
                    // Lazy single parser behind the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyOfflineMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unsupported request.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty list message, returned by ReplyBody.getReplyOfflineMessage when none is
         * set.
         */
        private static final ReplyOfflineMessage DEFAULT_INSTANCE;

        static {
            // Built at class load with the shared empty list.
            DEFAULT_INSTANCE = new ReplyOfflineMessage();
            // Freezes the default, list included.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Same object each call.
         */
        public static ReplyOfflineMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for safe lazy publication.
         */
        private static volatile Parser<ReplyOfflineMessage> PARSER;

        /**
         * Reaches GET_PARSER through getParserForType.
         */
        public static Parser<ReplyOfflineMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the repeated ReplyGroupMessage list.
     */
    public interface ReplyOfflineGroupMessageOrBuilder extends
            MessageLiteOrBuilder {

        List<ReplyGroupMessage>
        getMessagesList();

        /**
         * Index must be in range, otherwise IndexOutOfBoundsException.
         */
        ReplyGroupMessage getMessages(int index);

        int getMessagesCount();
    }

    /**
     * Ordered list of ReplyGroupMessage values in repeated field 1, handled exactly like
     * ReplyOfflineMessage's list: order and duplicates are kept, and an empty list writes nothing.
     */
    public static final class ReplyOfflineGroupMessage extends
            GeneratedMessageLite<
                    ReplyOfflineGroupMessage, ReplyOfflineGroupMessage.Builder> implements
            ReplyOfflineGroupMessageOrBuilder {
        /**
         * Starts with the shared immutable empty list.
         */
        private ReplyOfflineGroupMessage() {
            messages_ = emptyProtobufList();
        }

        /**
         * Field 1, length-delimited, once per element: tag 10.
         */
        public static final int MESSAGES_FIELD_NUMBER = 1;
        /**
         * Shared, private mutable, or frozen; writers must call ensureMessagesIsMutable first.
         */
        private Internal.ProtobufList<ReplyGroupMessage> messages_;

        /**
         * Returns the internal list, which is frozen in a built message.
         */
        @Override
        public List<ReplyGroupMessage> getMessagesList() {
            return messages_;
        }

        /**
         * Same list as the read-only interface type.
         */
        public List<? extends ReplyGroupMessageOrBuilder>
        getMessagesOrBuilderList() {
            return messages_;
        }

        /**
         * Element count.
         */
        @Override
        public int getMessagesCount() {
            return messages_.size();
        }

        /**
         * Element at index, bounds-checked by the list.
         */
        @Override
        public ReplyGroupMessage getMessages(int index) {
            return messages_.get(index);
        }

        /**
         * Same element as the read-only interface type.
         */
        public ReplyGroupMessageOrBuilder getMessagesOrBuilder(
                int index) {
            return messages_.get(index);
        }

        /**
         * Copies a shared or frozen list before any write so neither the default nor a built
         * message changes.
         */
        private void ensureMessagesIsMutable() {
            if (!messages_.isModifiable()) {
                messages_ = GeneratedMessageLite.mutableCopy(messages_);
            }
        }

        /**
         * Replaces an existing element; null rejected.
         */
        private void setMessages(
                int index, ReplyGroupMessage value) {
            Objects.requireNonNull(value);
            ensureMessagesIsMutable();
            messages_.set(index, value);
        }

        /**
         * Replaces an element with the builder's built result.
         */
        private void setMessages(
                int index, ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.set(index, builderForValue.build());
        }

        /**
         * Appends a non-null element.
         */
        private void addMessages(ReplyGroupMessage value) {
            Objects.requireNonNull(value);
            ensureMessagesIsMutable();
            messages_.add(value);
        }

        /**
         * Inserts at index, shifting later elements right.
         */
        private void addMessages(
                int index, ReplyGroupMessage value) {
            Objects.requireNonNull(value);
            ensureMessagesIsMutable();
            messages_.add(index, value);
        }

        /**
         * Appends a built value.
         */
        private void addMessages(
                ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
        }

        /**
         * Inserts a built value at index.
         */
        private void addMessages(
                int index, ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
        }

        /**
         * Appends every value in iteration order through the library helper.
         */
        private void addAllMessages(
                Iterable<? extends ReplyGroupMessage> values) {
            ensureMessagesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, messages_);
        }

        /**
         * Swaps in the shared empty list; the next write copies it again.
         */
        private void clearMessages() {
            messages_ = emptyProtobufList();
        }

        /**
         * Removes by index, shifting later elements left.
         */
        private void removeMessages(int index) {
            ensureMessagesIsMutable();
            messages_.remove(index);
        }

        /**
         * Sums tag, length prefix and body for each element and caches it. Example: three elements
         * of 4 bytes give 3 × (1 + 1 + 4) = 18.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, messages_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes elements under tag 10 in list order.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
        }

        /**
         * Parses a whole ReplyOfflineGroupMessage; each field 1 entry becomes one element.
         */
        public static ReplyOfflineGroupMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole array as one message.
         */
        public static ReplyOfflineGroupMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static ReplyOfflineGroupMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; null at a clean end of stream.
         */
        public static ReplyOfflineGroupMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the caller's CodedInputStream.
         */
        public static ReplyOfflineGroupMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with an empty list.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding a copy of the prototype's elements.
         */
        public static Builder newBuilder(ReplyOfflineGroupMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for the group list; copyOnWrite before each change, then a list copy if
         * the list is not modifiable.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyOfflineGroupMessage, Builder> implements
                ReplyOfflineGroupMessageOrBuilder {
            /**
             * Bound to the shared default until the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Unmodifiable view of the builder's list; edits go through the methods below.
             */
            @Override
            public List<ReplyGroupMessage> getMessagesList() {
                return Collections.unmodifiableList(
                        instance.getMessagesList());
            }

            /**
             * Current element count.
             */
            @Override
            public int getMessagesCount() {
                return instance.getMessagesCount();
            }

            /**
             * Element at index, bounds-checked.
             */
            @Override
            public ReplyGroupMessage getMessages(int index) {
                return instance.getMessages(index);
            }

            /**
             * Replaces an existing element; null rejected.
             */
            public Builder setMessages(
                    int index, ReplyGroupMessage value) {
                copyOnWrite();
                instance.setMessages(index, value);
                return this;
            }

            /**
             * Replaces with a built value.
             */
            public Builder setMessages(
                    int index, ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends a non-null element.
             */
            public Builder addMessages(ReplyGroupMessage value) {
                copyOnWrite();
                instance.addMessages(value);
                return this;
            }

            /**
             * Inserts at index, 0 to count inclusive.
             */
            public Builder addMessages(
                    int index, ReplyGroupMessage value) {
                copyOnWrite();
                instance.addMessages(index, value);
                return this;
            }

            /**
             * Appends a built value.
             */
            public Builder addMessages(
                    ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(builderForValue);
                return this;
            }

            /**
             * Inserts a built value at index.
             */
            public Builder addMessages(
                    int index, ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends all values in order.
             */
            public Builder addAllMessages(
                    Iterable<? extends ReplyGroupMessage> values) {
                copyOnWrite();
                instance.addAllMessages(values);
                return this;
            }

            /**
             * Leaves the builder with an empty list.
             */
            public Builder clearMessages() {
                copyOnWrite();
                instance.clearMessages();
                return this;
            }

            /**
             * Removes one element by index.
             */
            public Builder removeMessages(int index) {
                copyOnWrite();
                instance.removeMessages(index);
                return this;
            }
        }

        /**
         * Per-type dispatcher for ReplyOfflineGroupMessage; mirrors ReplyOfflineMessage's, with
         * group elements.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Blank instance holding the shared empty list.
                    return new ReplyOfflineGroupMessage();
                case IS_INITIALIZED:
                    // Non-null means initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so built messages cannot be changed through it.
                    messages_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // Fresh builder.
                    return new Builder();
                case VISIT: {
                    // In a merge the other list is appended after this one.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyOfflineGroupMessage other = (ReplyOfflineGroupMessage) arg1;
                    // Example: [g1] merged with [g2, g3] yields [g1, g2, g3].
                    messages_ = visitor.visitList(messages_, other.messages_);
                    // Returns this, updated.
                    return this;
                }
                // Reads until end of input, appending one ReplyGroupMessage per tag 10 in arrival
                // order.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 10 is field 1; other tags are skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // The list must be modifiable before the first append.
                                    ensureMessagesIsMutable();
                                    // Parses each entry with the shared ReplyGroupMessage parser.
                                    messages_.add(input.readMessage(ReplyGroupMessage.parser(), extensionRegistry));
                                    break;
                                default:
                                    // Skips unknown data; an end-group tag stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O error turned into a parse error, then wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Elements live in this instance; DEFAULT_INSTANCE is returned below.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared default.
                    break;
                case GET_PARSER:
                    // Lazy single parser behind the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyOfflineGroupMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unsupported request.
                    throw new UnsupportedOperationException();
            }
            // Result for branches that break.
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty group list, returned by ReplyBody.getReplyOfflineGroupMessage when none is
         * set.
         */
        private static final ReplyOfflineGroupMessage DEFAULT_INSTANCE;

        static {
            // Built at class load with the shared empty list.
            DEFAULT_INSTANCE = new ReplyOfflineGroupMessage();
            // Freezes the default, list included.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Same object each call.
         */
        public static ReplyOfflineGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for safe lazy publication.
         */
        private static volatile Parser<ReplyOfflineGroupMessage> PARSER;

        /**
         * Reaches GET_PARSER through getParserForType.
         */
        public static Parser<ReplyOfflineGroupMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
