/*
 * Defines the protobuf-lite messages a client sends. SendBody is an envelope that pairs a
 * data_type enum with a oneof holding at most one of six payloads: SendBindUser, SendPong,
 * SendMessage, SendGroupMessage, SendCommand or SendClientAck. Each message keeps its fields as
 * plain members with public getters, and changes only through its nested Builder, whose setters
 * call copyOnWrite and then the message's private setters. writeTo and the memoized
 * getSerializedSize both skip proto3 default values. Parsing runs through the MERGE_FROM_STREAM
 * branch of each dynamicMethod, reached from the static parseFrom overloads or from a lazily
 * created shared parser. Each type keeps one immutable default instance that builders start from
 * and that getters return for absent nested messages.
 */
package com.belvinex.tim.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A container for the nested interfaces, enums and message classes below; it holds no state of its
 * own.
 */
public final class SendBodyProto {
    /**
     * Private, so the holder cannot be instantiated; callers only ever use its static nested
     * types.
     */
    private SendBodyProto() {}
    /**
     * Does nothing, because none of the messages here declares extensions. A registry passed in is
     * left untouched, yet the parse overloads that take an ExtensionRegistryLite still accept one
     * and pass it on to nested reads.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * A read-only view shared by SendBody and SendBody.Builder, so code that only inspects a body
     * can take either a built message or a builder that is still being filled. The getter of each
     * oneof member returns that member's default instance when another arm, or none, is set;
     * getDataListCase tells which arm is present.
     */
    public interface SendBodyOrBuilder extends
            MessageLiteOrBuilder {

        // .SendBody.DataType data_type = 1;
        /**
         * @return The dataType.
         */
        SendBody.DataType getDataType();
        /**
         * @return The enum numeric value on the wire for dataType.
         */
        int getDataTypeValue();

        // .SendBindUser send_bind_user = 2;
        /**
         * @return The sendBindUser.
         */
        SendBindUser getSendBindUser();

        // .SendPong send_pong = 3;
        /**
         * @return The sendPong.
         */
        SendPong getSendPong();

        // .SendMessage send_message = 4;
        /**
         * @return The sendMessage.
         */
        SendMessage getSendMessage();

        // .SendGroupMessage send_group_message = 5;
        /**
         * @return The sendGroupMessage.
         */
        SendGroupMessage getSendGroupMessage();

        // .SendCommand send_command = 6;
        /**
         * @return The sendCommand.
         */
        SendCommand getSendCommand();

        // .SendClientAck send_client_ack = 7;
        /**
         * @return The sendClientAck.
         */
        SendClientAck getSendClientAck();

        /**
         * Names the oneof arm now stored, or DATALIST_NOT_SET. It is the only way to tell an arm
         * that was set to an empty message from an absent one, because both return an empty
         * message from the member getter.
         */
        public SendBody.DataListCase getDataListCase();
    }
    /**
     * Protobuf type {@code SendBody}
     */
    public  static final class SendBody extends
            GeneratedMessageLite<
                    SendBody, SendBody.Builder> implements
            SendBodyOrBuilder {
        /**
         * Private: instances come only from the static default, from NEW_MUTABLE_INSTANCE in
         * dynamicMethod, or from builders. Fields start at Java defaults, so a fresh body has
         * dataType_ 0 (SEND_BIND_USER), dataListCase_ 0 and a null dataList_, and it serializes to
         * zero bytes.
         */
        private SendBody() {
        }
        /**
         * Protobuf enum {@code SendBody.DataType}
         */
        public enum DataType
                implements Internal.EnumLite {
            /**
             * <code>SEND_BIND_USER = 0;</code>
             */
            SEND_BIND_USER(0),
            /**
             * <code>SEND_PONG = 1;</code>
             */
            SEND_PONG(1),
            /**
             * <code>SEND_MESSAGE = 2;</code>
             */
            SEND_MESSAGE(2),
            /**
             * <code>SEND_GROUP_MESSAGE = 3;</code>
             */
            SEND_GROUP_MESSAGE(3),
            /**
             * <code>SEND_COMMAND = 4;</code>
             */
            SEND_COMMAND(4),
            /**
             * <code>SEND_CLIENT_ACK = 5;</code>
             */
            SEND_CLIENT_ACK(5),
            /**
             * UNRECOGNIZED is not a wire value. forNumber never returns it; getDataType
             * substitutes it when dataType_ holds a number with no constant, such as 9 read from a
             * peer whose enum has more values.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>SEND_BIND_USER = 0;</code>
             */
            public static final int SEND_BIND_USER_VALUE = 0;
            /**
             * <code>SEND_PONG = 1;</code>
             */
            public static final int SEND_PONG_VALUE = 1;
            /**
             * <code>SEND_MESSAGE = 2;</code>
             */
            public static final int SEND_MESSAGE_VALUE = 2;
            /**
             * <code>SEND_GROUP_MESSAGE = 3;</code>
             */
            public static final int SEND_GROUP_MESSAGE_VALUE = 3;
            /**
             * <code>SEND_COMMAND = 4;</code>
             */
            public static final int SEND_COMMAND_VALUE = 4;
            /**
             * <code>SEND_CLIENT_ACK = 5;</code>
             */
            public static final int SEND_CLIENT_ACK_VALUE = 5;

            /**
             * Returns the number given to the constructor. For UNRECOGNIZED that is -1, a number
             * no SEND_* constant uses.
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
                // The same lookup as forNumber, including the null result for unknown numbers.
                return forNumber(value);
            }

            /**
             * Maps a wire number to its constant with a plain switch. Each of 0 through 5 has one
             * constant, and any other value, -1 included, yields null rather than UNRECOGNIZED, so
             * callers such as getDataType must handle null themselves.
             */
            public static DataType forNumber(int value) {
                switch (value) {
                    case 0: return SEND_BIND_USER;
                    case 1: return SEND_PONG;
                    case 2: return SEND_MESSAGE;
                    case 3: return SEND_GROUP_MESSAGE;
                    case 4: return SEND_COMMAND;
                    case 5: return SEND_CLIENT_ACK;
                    default: return null;
                }
            }

            /**
             * Exposes the number-to-constant lookup as an EnumLiteMap, the form the protobuf
             * runtime uses to resolve enum values without knowing the concrete enum type.
             */
            public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * One shared, stateless adapter whose findValueByNumber defers to forNumber, so it
             * also answers null for unknown numbers.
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
             * The wire number of this constant, fixed at construction and read back by getNumber.
             */
            private final int value;

            private DataType(int value) {
                this.value = value;
            }
        }

        /**
         * Case tags for the data_list oneof. Their numbers are the field numbers of the oneof
         * members, 2 through 7, and not DataType numbers: SEND_PONG is 1 as a DataType but 3 here,
         * while 0 means no arm. The code keeps no link between data_type and the arm that is set,
         * so a body can carry data_type SEND_COMMAND next to a send_message payload.
         */
        public enum DataListCase
                implements Internal.EnumLite {
            SEND_BIND_USER(2),
            SEND_PONG(3),
            SEND_MESSAGE(4),
            SEND_GROUP_MESSAGE(5),
            SEND_COMMAND(6),
            SEND_CLIENT_ACK(7),
            DATALIST_NOT_SET(0);
            /**
             * The field number this case stands for, or 0 for DATALIST_NOT_SET; getNumber returns
             * it.
             */
            private final int value;
            private DataListCase(int value) {
                this.value = value;
            }
            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataListCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Turns a stored dataListCase_ back into a constant. 1 is absent because field 1 is
             * data_type, outside the oneof, so forNumber(1) returns null. Every value the setters
             * and parser of SendBody store (0 and 2 to 7) maps to a constant.
             */
            public static DataListCase forNumber(int value) {
                switch (value) {
                    case 2: return SEND_BIND_USER;
                    case 3: return SEND_PONG;
                    case 4: return SEND_MESSAGE;
                    case 5: return SEND_GROUP_MESSAGE;
                    case 6: return SEND_COMMAND;
                    case 7: return SEND_CLIENT_ACK;
                    case 0: return DATALIST_NOT_SET;
                    default: return null;
                }
            }
            /**
             * Returns the oneof field number, so getDataListCase().getNumber() always equals the
             * raw dataListCase_.
             */
            @Override
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * Builds the enum from the raw dataListCase_ on every call; nothing is cached, so it
         * always reflects the latest setter or parse.
         */
        @Override
        public SendBody.DataListCase
        getDataListCase() {
            return SendBody.DataListCase.forNumber(
                    dataListCase_);
        }

        /**
         * Resets both halves of the oneof together, so no payload stays referenced once the case
         * reads 0. Every member getter then returns its default instance, and writeTo emits no
         * oneof field.
         */
        private void clearDataList() {
            dataListCase_ = 0;
            dataList_ = null;
        }

        /**
         * Tag of the active oneof arm: 0 for none, otherwise the member's field number 2 to 7.
         * Every setter and the parser keep this rule: when it is nonzero, dataList_ holds a
         * message of exactly that member's type. Getters, writeTo and getSerializedSize cast
         * dataList_ on the strength of this number alone.
         */
        private int dataListCase_ = 0;
        /**
         * Holds the single oneof payload as an Object. Its real type is given by dataListCase_,
         * and it is null after clearDataList or a clear of the active arm.
         */
        private Object dataList_;
        /**
         * Field number of data_type on the wire. With the varint wire type it produces the tag
         * byte 8 that the parser matches.
         */
        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        /**
         * Raw enum number for data_type. It may hold values with no DataType constant, because the
         * parser and setDataTypeValue both store numbers unchecked.
         */
        private int dataType_;
        /**
         * <code>.SendBody.DataType data_type = 1;</code>
         * @return The enum numeric value on the wire for dataType.
         */
        @Override
        public int getDataTypeValue() {
            // Returns the raw number unchanged, so an unknown value such as 9 survives here even
            // though getDataType reports UNRECOGNIZED for it.
            return dataType_;
        }
        /**
         * <code>.SendBody.DataType data_type = 1;</code>
         * @return The dataType.
         */
        @Override
        public DataType getDataType() {
            // forNumber yields null for any number without a constant. For example 9 gives null
            // here and UNRECOGNIZED on the next line, so this getter never returns null.
            DataType result = DataType.forNumber(dataType_);
            return result == null ? DataType.UNRECOGNIZED : result;
        }
        /**
         * <code>.SendBody.DataType data_type = 1;</code>
         * @param value The enum numeric value on the wire for dataType to set.
         */
        private void setDataTypeValue(int value) {
            // No range check: any int is kept and later written as is. For example 42 is
            // serialized as tag 8 followed by varint 42, and it reads back as UNRECOGNIZED through
            // getDataType while getDataTypeValue still returns 42.
            dataType_ = value;
        }
        /**
         * <code>.SendBody.DataType data_type = 1;</code>
         * @param value The dataType to set.
         */
        private void setDataType(DataType value) {
            // Calling getClass on the argument throws NullPointerException for null before
            // dataType_ changes, so a failed call leaves the old value in place.
            value.getClass();

            // Stores the constant's number. SEND_BIND_USER gives 0, which writeTo then leaves out
            // entirely.
            dataType_ = value.getNumber();
        }
        /**
         * <code>.SendBody.DataType data_type = 1;</code>
         */
        private void clearDataType() {

            // 0 is SEND_BIND_USER, the proto3 default, so after clearing, writeTo skips field 1
            // and a reader sees SEND_BIND_USER.
            dataType_ = 0;
        }

        /**
         * Field number of send_bind_user, and also the value dataListCase_ takes while that arm is
         * active.
         */
        public static final int SEND_BIND_USER_FIELD_NUMBER = 2;
        /**
         * <code>.SendBindUser send_bind_user = 2;</code>
         * @return The sendBindUser.
         */
        @Override
        public SendBindUser getSendBindUser() {
            // Checks the case tag before casting, because dataList_ may hold a different payload
            // type when another arm is set.
            if (dataListCase_ == 2) {
                return (SendBindUser) dataList_;
            }
            // When the arm is absent or another arm is set, returns the shared immutable default,
            // never null, so chained getters on it read empty strings.
            return SendBindUser.getDefaultInstance();
        }
        /**
         * <code>.SendBindUser send_bind_user = 2;</code>
         */
        private void setSendBindUser(SendBindUser value) {
            // The null check runs before either assignment, so a null argument throws without
            // disturbing the arm already stored.
            value.getClass();
            // Overwrites whatever payload any arm held. Selecting this arm discards, for instance,
            // a SendMessage set earlier.
            dataList_ = value;
            dataListCase_ = 2;
        }
        /**
         * <code>.SendBindUser send_bind_user = 2;</code>
         */
        private void setSendBindUser(
                SendBindUser.Builder builderForValue) {
            // Stores the message that builderForValue builds at this moment. There is no separate
            // null check: a null builder throws NullPointerException from the build call before
            // any field changes.
            dataList_ = builderForValue.build();
            dataListCase_ = 2;
        }
        /**
         * <code>.SendBindUser send_bind_user = 2;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeSendBindUser(SendBindUser value) {
            // Merges only when this arm is already set and holds something other than the shared
            // default. The test compares references, so a stored payload that merely equals the
            // default but is a distinct object is still merged into.
            if (dataListCase_ == 2 &&
                    dataList_ != SendBindUser.getDefaultInstance()) {
                // A field-wise merge: the existing payload seeds a new builder, and the
                // non-default fields of value overwrite it. For a stored SendBindUser with appId
                // "a" and deviceId "d", merging one that carries only deviceId "e" leaves appId
                // "a" and deviceId "e".
                dataList_ = SendBindUser.newBuilder((SendBindUser) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                // In every other case, a different arm or none, value simply becomes the payload,
                // so merging across arms acts like a plain set.
                dataList_ = value;
            }
            dataListCase_ = 2;
        }
        /**
         * <code>.SendBindUser send_bind_user = 2;</code>
         */
        private void clearSendBindUser() {
            // Clears only if this arm is the one set. Calling it while, say, send_message is
            // active does nothing, so it never wipes another arm's payload.
            if (dataListCase_ == 2) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field number of send_pong and the matching dataListCase_ value 3. As a wire tag with the
         * length-delimited type it becomes 26 (3 << 3 | 2).
         */
        public static final int SEND_PONG_FIELD_NUMBER = 3;
        /**
         * <code>.SendPong send_pong = 3;</code>
         * @return The sendPong.
         */
        @Override
        public SendPong getSendPong() {
            // The same case-guarded cast as the other oneof getters. Without the guard, a
            // SendMessage stored under case 4 would fail the cast to SendPong.
            if (dataListCase_ == 3) {
                return (SendPong) dataList_;
            }
            // Returned when send_pong is not the active arm, so getSendPong().getTimestamp() reads
            // 0 rather than failing.
            return SendPong.getDefaultInstance();
        }
        /**
         * <code>.SendPong send_pong = 3;</code>
         */
        private void setSendPong(SendPong value) {
            // Throws NullPointerException on null before dataList_ or the case changes.
            value.getClass();
            dataList_ = value;
            // The case is written after the payload, and the two assignments together replace any
            // arm set before.
            dataListCase_ = 3;
        }
        /**
         * <code>.SendPong send_pong = 3;</code>
         */
        private void setSendPong(
                SendPong.Builder builderForValue) {
            // Stores what builderForValue.build() returns at call time; selecting the arm this way
            // also drops any other arm's payload.
            dataList_ = builderForValue.build();
            dataListCase_ = 3;
        }
        /**
         * <code>.SendPong send_pong = 3;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeSendPong(SendPong value) {
            // A stored SendPong that is not the default instance is merged into; otherwise value
            // replaces it.
            if (dataListCase_ == 3 &&
                    dataList_ != SendPong.getDefaultInstance()) {
                // Example: a stored msgId "p1" with timestamp 100, merged with a value carrying
                // timestamp 200 and an empty msgId, yields msgId "p1" and timestamp 200, because
                // an empty string and a zero count as absent in the merge.
                dataList_ = SendPong.newBuilder((SendPong) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            // Set after either branch, so a merge always leaves send_pong active, even when
            // another arm was set before.
            dataListCase_ = 3;
        }
        /**
         * <code>.SendPong send_pong = 3;</code>
         */
        private void clearSendPong() {
            // Does nothing unless case 3 is active, which keeps the payload of any other arm
            // intact.
            if (dataListCase_ == 3) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Field number and oneof tag 4 for send_message; its wire tag byte is 34 (4 << 3 | 2).
         */
        public static final int SEND_MESSAGE_FIELD_NUMBER = 4;
        /**
         * <code>.SendMessage send_message = 4;</code>
         * @return The sendMessage.
         */
        @Override
        public SendMessage getSendMessage() {
            // A SendMessage is returned only while case 4 is active; the cast is safe because
            // setters and the parser store only a SendMessage under that tag.
            if (dataListCase_ == 4) {
                return (SendMessage) dataList_;
            }
            // The default SendMessage is returned when another arm is set;
            // getSendMessage().getPayload() is then the empty string.
            return SendMessage.getDefaultInstance();
        }
        /**
         * <code>.SendMessage send_message = 4;</code>
         */
        private void setSendMessage(SendMessage value) {
            // Null is rejected here with NullPointerException, before any change to the oneof.
            value.getClass();
            dataList_ = value;
            dataListCase_ = 4;
        }
        /**
         * <code>.SendMessage send_message = 4;</code>
         */
        private void setSendMessage(
                SendMessage.Builder builderForValue) {
            // Calls build() on the given builder. A SendMessage.Builder whose fields are all
            // default still selects this arm, and writeTo then emits an empty field 4 with length
            // 0.
            dataList_ = builderForValue.build();
            dataListCase_ = 4;
        }
        /**
         * <code>.SendMessage send_message = 4;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeSendMessage(SendMessage value) {
            // The merge path is taken only if send_message is active and its payload is a
            // different object from the shared default.
            if (dataListCase_ == 4 &&
                    dataList_ != SendMessage.getDefaultInstance()) {
                // Merging goes through SendMessage's builder, so string fields that are non-empty
                // in value, and numeric fields that are non-zero, win over the stored ones.
                dataList_ = SendMessage.newBuilder((SendMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                // The replacing branch, taken on a first merge or when another arm was active.
                dataList_ = value;
            }
            dataListCase_ = 4;
        }
        /**
         * <code>.SendMessage send_message = 4;</code>
         */
        private void clearSendMessage() {
            // A guarded clear: a different active arm is kept as it is.
            if (dataListCase_ == 4) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * send_group_message is field 5, oneof tag 5, wire tag 42 (5 << 3 | 2).
         */
        public static final int SEND_GROUP_MESSAGE_FIELD_NUMBER = 5;
        /**
         * <code>.SendGroupMessage send_group_message = 5;</code>
         * @return The sendGroupMessage.
         */
        @Override
        public SendGroupMessage getSendGroupMessage() {
            // Cast guarded by case 5, like every oneof getter here.
            if (dataListCase_ == 5) {
                return (SendGroupMessage) dataList_;
            }
            // Returns the default SendGroupMessage rather than null when the arm is absent.
            return SendGroupMessage.getDefaultInstance();
        }
        /**
         * <code>.SendGroupMessage send_group_message = 5;</code>
         */
        private void setSendGroupMessage(SendGroupMessage value) {
            // The null check comes first, so nothing changes when value is null.
            value.getClass();
            dataList_ = value;
            // Marks send_group_message active; the previous arm's payload was replaced on the line
            // before.
            dataListCase_ = 5;
        }
        /**
         * <code>.SendGroupMessage send_group_message = 5;</code>
         */
        private void setSendGroupMessage(
                SendGroupMessage.Builder builderForValue) {
            // Takes the message built by builderForValue right now and makes this the active arm.
            dataList_ = builderForValue.build();
            dataListCase_ = 5;
        }
        /**
         * <code>.SendGroupMessage send_group_message = 5;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeSendGroupMessage(SendGroupMessage value) {
            // Merges only into a non-default SendGroupMessage already stored under case 5.
            if (dataListCase_ == 5 &&
                    dataList_ != SendGroupMessage.getDefaultInstance()) {
                // Example: a stored groupId "g" with timestamp 10, merged with a value whose only
                // set field is fromSource 2, ends with groupId "g", timestamp 10 and fromSource 2.
                dataList_ = SendGroupMessage.newBuilder((SendGroupMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                // Replaces the payload whenever the merge condition above fails.
                dataList_ = value;
            }
            dataListCase_ = 5;
        }
        /**
         * <code>.SendGroupMessage send_group_message = 5;</code>
         */
        private void clearSendGroupMessage() {
            // Leaves the oneof alone unless case 5 is the active one.
            if (dataListCase_ == 5) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * send_command is field 6, oneof tag 6, wire tag 50 (6 << 3 | 2).
         */
        public static final int SEND_COMMAND_FIELD_NUMBER = 6;
        /**
         * <code>.SendCommand send_command = 6;</code>
         * @return The sendCommand.
         */
        @Override
        public SendCommand getSendCommand() {
            // Returns the stored SendCommand only under case 6.
            if (dataListCase_ == 6) {
                return (SendCommand) dataList_;
            }
            // Default SendCommand when absent, so getCommand() on it returns the empty string.
            return SendCommand.getDefaultInstance();
        }
        /**
         * <code>.SendCommand send_command = 6;</code>
         */
        private void setSendCommand(SendCommand value) {
            // Throws NullPointerException for null before touching dataList_.
            value.getClass();
            dataList_ = value;
            dataListCase_ = 6;
        }
        /**
         * <code>.SendCommand send_command = 6;</code>
         */
        private void setSendCommand(
                SendCommand.Builder builderForValue) {
            // Builds from the supplied builder and selects the send_command arm.
            dataList_ = builderForValue.build();
            dataListCase_ = 6;
        }
        /**
         * <code>.SendCommand send_command = 6;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeSendCommand(SendCommand value) {
            if (dataListCase_ == 6 &&
                    dataList_ != SendCommand.getDefaultInstance()) {
                // Example: a stored command "c1" with empty content, merged with a value carrying
                // only content "x", ends as command "c1" and content "x".
                dataList_ = SendCommand.newBuilder((SendCommand) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                // Plain replacement when the arm was not set or held the default instance.
                dataList_ = value;
            }
            dataListCase_ = 6;
        }
        /**
         * <code>.SendCommand send_command = 6;</code>
         */
        private void clearSendCommand() {
            // Guarded clear for case 6 only.
            if (dataListCase_ == 6) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * send_client_ack is field 7, oneof tag 7, wire tag 58, the last member of the oneof.
         */
        public static final int SEND_CLIENT_ACK_FIELD_NUMBER = 7;
        /**
         * <code>.SendClientAck send_client_ack = 7;</code>
         * @return The sendClientAck.
         */
        @Override
        public SendClientAck getSendClientAck() {
            // Cast guarded by case 7.
            if (dataListCase_ == 7) {
                return (SendClientAck) dataList_;
            }
            // Default SendClientAck when absent; its getAckType() is ONLINE_MSG.
            return SendClientAck.getDefaultInstance();
        }
        /**
         * <code>.SendClientAck send_client_ack = 7;</code>
         */
        private void setSendClientAck(SendClientAck value) {
            // The null check precedes the assignment, as in every setter of this class.
            value.getClass();
            dataList_ = value;
            dataListCase_ = 7;
        }
        /**
         * <code>.SendClientAck send_client_ack = 7;</code>
         */
        private void setSendClientAck(
                SendClientAck.Builder builderForValue) {
            // Stores the built SendClientAck and selects case 7.
            dataList_ = builderForValue.build();
            dataListCase_ = 7;
        }
        /**
         * <code>.SendClientAck send_client_ack = 7;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeSendClientAck(SendClientAck value) {
            if (dataListCase_ == 7 &&
                    dataList_ != SendClientAck.getDefaultInstance()) {
                // Example of a merge limit: ack_type 0 counts as absent, so merging in a value
                // with ONLINE_MSG leaves a stored OFFLINE_MSG in place, while a value with
                // GROUP_ONLINE_MSG replaces it.
                dataList_ = SendClientAck.newBuilder((SendClientAck) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                // Replacement path for a first merge or a change of arm.
                dataList_ = value;
            }
            dataListCase_ = 7;
        }
        /**
         * <code>.SendClientAck send_client_ack = 7;</code>
         */
        private void clearSendClientAck() {
            // Clears only when case 7 is active.
            if (dataListCase_ == 7) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Writes fields in ascending field number: data_type first, then whichever oneof arm is
         * set. Values equal to their proto3 default are left out, so an untouched body writes
         * nothing. getSerializedSize checks the same conditions, and the two must change together,
         * or a length prefix taken from getSerializedSize would disagree with the bytes written.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Compared against SEND_BIND_USER's number, 0. A body of type SEND_BIND_USER carries
            // no field 1 at all, and the reader falls back to 0.
            if (dataType_ != DataType.SEND_BIND_USER.getNumber()) {
                // Writes the raw number, so an unknown value stored through setDataTypeValue goes
                // out unchanged.
                output.writeEnum(1, dataType_);
            }
            // At most one of these six checks can match, because dataListCase_ holds a single
            // value. The payload is written even when it is an empty message: setSendPong with the
            // default instance produces the bytes 0x1A 0x00, tag 26 then length 0, which still
            // tells the reader the arm is set.
            if (dataListCase_ == 2) {
                output.writeMessage(2, (SendBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                output.writeMessage(3, (SendPong) dataList_);
            }
            if (dataListCase_ == 4) {
                output.writeMessage(4, (SendMessage) dataList_);
            }
            if (dataListCase_ == 5) {
                output.writeMessage(5, (SendGroupMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                output.writeMessage(6, (SendCommand) dataList_);
            }
            if (dataListCase_ == 7) {
                output.writeMessage(7, (SendClientAck) dataList_);
            }
        }

        /**
         * Caches the computed size in memoizedSerializedSize, inherited from the base class, where
         * -1 means not yet computed. The cache holds because a built message is not changed
         * afterwards: builder setters call copyOnWrite before any change.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Any value other than -1 is a size computed earlier and is returned without walking
            // the fields.
            if (size != -1) {
                return size;
            }
            // Starts the sum from zero; each block below adds a field only under the same
            // condition writeTo uses to emit it.
            size = 0;
            if (dataType_ != DataType.SEND_BIND_USER.getNumber()) {
                // Example: dataType_ 2 (SEND_MESSAGE) costs 2 bytes, one for tag 8 and one for the
                // varint 2.
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, dataType_);
            }
            if (dataListCase_ == 2) {
                // computeMessageSize counts the tag, the length prefix and the nested size. A
                // SendBindUser whose only field is msgId "abc" is 5 bytes inside, so this adds 1 +
                // 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (SendBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (SendPong) dataList_);
            }
            if (dataListCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (SendMessage) dataList_);
            }
            if (dataListCase_ == 5) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (SendGroupMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (SendCommand) dataList_);
            }
            if (dataListCase_ == 7) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (SendClientAck) dataList_);
            }
            // Stored after the full sum, so later calls return at once through the check above.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload hands DEFAULT_INSTANCE to the library as the type prototype; the
         * library creates a fresh mutable SendBody through dynamicMethod and fills it through
         * MERGE_FROM_STREAM. Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static SendBody parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Same as the overload above with a registry; since no extensions exist here, the registry
         * only flows on into the nested readMessage calls.
         */
        public static SendBody parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a complete byte array as one SendBody; bytes after the last field are not allowed
         * to belong to a second message.
         */
        public static SendBody parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendBody parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one SendBody; stream failures come out as IOException.
         */
        public static SendBody parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendBody parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several bodies can
         * follow one another on one stream, the form written by writeDelimitedTo.
         */
        public static SendBody parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendBody parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the CodedInputStream's current position, using whatever limits the caller set
         * on it.
         */
        public static SendBody parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendBody parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default; the builder copies it on its first setter call, so the
         * default itself is never changed.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype into a new builder by merging it into an empty body. Since the target
         * is empty, the result holds the prototype's values, including its oneof arm.
         */
        public static Builder newBuilder(SendBody prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code SendBody}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendBody, Builder> implements
                SendBodyOrBuilder {
            // Construct using com.belvinex.tim.proto.SendBodyProto.SendBody.newBuilder()
            private Builder() {
                // The builder begins with the shared default instance as its instance; copyOnWrite
                // swaps in a private copy before the first change.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public SendBody.DataListCase
            getDataListCase() {
                // Reads straight from the builder's current instance, so it reflects every change
                // made so far.
                return instance.getDataListCase();
            }

            public Builder clearDataList() {
                // copyOnWrite must come before every change. Without it, a message already
                // returned by build(), or the shared default, would be changed in place.
                copyOnWrite();
                // Drops whichever arm is set and resets the case to 0.
                instance.clearDataList();
                return this;
            }

            /**
             * <code>.SendBody.DataType data_type = 1;</code>
             * @return The enum numeric value on the wire for dataType.
             */
            @Override
            public int getDataTypeValue() {
                // Raw number, possibly one without a DataType constant.
                return instance.getDataTypeValue();
            }
            /**
             * <code>.SendBody.DataType data_type = 1;</code>
             * @param value The enum numeric value on the wire for dataType to set.
             * @return This builder for chaining.
             */
            public Builder setDataTypeValue(int value) {
                // The same unchecked store as the message's setDataTypeValue; any int is accepted.
                copyOnWrite();
                instance.setDataTypeValue(value);
                return this;
            }
            /**
             * <code>.SendBody.DataType data_type = 1;</code>
             * @return The dataType.
             */
            @Override
            public DataType getDataType() {
                // UNRECOGNIZED here means the builder holds a number outside DataType, for example
                // after setDataTypeValue(42).
                return instance.getDataType();
            }
            /**
             * <code>.SendBody.DataType data_type = 1;</code>
             * @param value The dataType to set.
             * @return This builder for chaining.
             */
            public Builder setDataType(DataType value) {
                // A null argument gets past copyOnWrite and then throws in the message's setter,
                // leaving the copied instance with its old value.
                copyOnWrite();
                instance.setDataType(value);
                return this;
            }
            /**
             * <code>.SendBody.DataType data_type = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearDataType() {
                // Resets data_type to 0, SEND_BIND_USER, which is then left out of the output.
                copyOnWrite();
                instance.clearDataType();
                return this;
            }

            /**
             * <code>.SendBindUser send_bind_user = 2;</code>
             * @return The sendBindUser.
             */
            @Override
            public SendBindUser getSendBindUser() {
                // Returns the default SendBindUser, not null, if another arm is active.
                return instance.getSendBindUser();
            }
            /**
             * <code>.SendBindUser send_bind_user = 2;</code>
             */
            public Builder setSendBindUser(SendBindUser value) {
                // Selecting send_bind_user discards any other arm the builder held.
                copyOnWrite();
                instance.setSendBindUser(value);
                return this;
            }
            /**
             * <code>.SendBindUser send_bind_user = 2;</code>
             */
            public Builder setSendBindUser(
                    SendBindUser.Builder builderForValue) {
                // Builds the nested builder now; later changes to that builder do not reach this
                // body unless the setter is called again.
                copyOnWrite();
                instance.setSendBindUser(builderForValue);
                return this;
            }
            /**
             * <code>.SendBindUser send_bind_user = 2;</code>
             */
            public Builder mergeSendBindUser(SendBindUser value) {
                // Follows the message's mergeSendBindUser: field-wise when this arm already holds
                // a non-default payload, replacement otherwise.
                copyOnWrite();
                instance.mergeSendBindUser(value);
                return this;
            }
            /**
             * <code>.SendBindUser send_bind_user = 2;</code>
             */
            public Builder clearSendBindUser() {
                // Removes the payload only if send_bind_user is the active arm.
                copyOnWrite();
                instance.clearSendBindUser();
                return this;
            }

            /**
             * <code>.SendPong send_pong = 3;</code>
             * @return The sendPong.
             */
            @Override
            public SendPong getSendPong() {
                // Reads from the current instance; the default SendPong if another arm is set.
                return instance.getSendPong();
            }
            /**
             * <code>.SendPong send_pong = 3;</code>
             */
            public Builder setSendPong(SendPong value) {
                // Replaces any other arm with the given SendPong; null throws after the copy.
                copyOnWrite();
                instance.setSendPong(value);
                return this;
            }
            /**
             * <code>.SendPong send_pong = 3;</code>
             */
            public Builder setSendPong(
                    SendPong.Builder builderForValue) {
                // Snapshot of the builder's message at this call.
                copyOnWrite();
                instance.setSendPong(builderForValue);
                return this;
            }
            /**
             * <code>.SendPong send_pong = 3;</code>
             */
            public Builder mergeSendPong(SendPong value) {
                copyOnWrite();
                // Merges into an existing non-default SendPong; otherwise the value simply becomes
                // the payload.
                instance.mergeSendPong(value);
                return this;
            }
            /**
             * <code>.SendPong send_pong = 3;</code>
             */
            public Builder clearSendPong() {
                copyOnWrite();
                // No effect when a different arm is active.
                instance.clearSendPong();
                return this;
            }

            /**
             * <code>.SendMessage send_message = 4;</code>
             * @return The sendMessage.
             */
            @Override
            public SendMessage getSendMessage() {
                // The default SendMessage comes back when send_message is not the active arm.
                return instance.getSendMessage();
            }
            /**
             * <code>.SendMessage send_message = 4;</code>
             */
            public Builder setSendMessage(SendMessage value) {
                // Makes send_message the arm, discarding any previous one.
                copyOnWrite();
                instance.setSendMessage(value);
                return this;
            }
            /**
             * <code>.SendMessage send_message = 4;</code>
             */
            public Builder setSendMessage(
                    SendMessage.Builder builderForValue) {
                // Takes the message built from builderForValue at this moment.
                copyOnWrite();
                instance.setSendMessage(builderForValue);
                return this;
            }
            /**
             * <code>.SendMessage send_message = 4;</code>
             */
            public Builder mergeSendMessage(SendMessage value) {
                copyOnWrite();
                // The field-wise merge applies only when send_message is already active.
                instance.mergeSendMessage(value);
                return this;
            }
            /**
             * <code>.SendMessage send_message = 4;</code>
             */
            public Builder clearSendMessage() {
                copyOnWrite();
                // Clears send_message only if it is the active arm.
                instance.clearSendMessage();
                return this;
            }

            /**
             * <code>.SendGroupMessage send_group_message = 5;</code>
             * @return The sendGroupMessage.
             */
            @Override
            public SendGroupMessage getSendGroupMessage() {
                // Returns the current SendGroupMessage or its default.
                return instance.getSendGroupMessage();
            }
            /**
             * <code>.SendGroupMessage send_group_message = 5;</code>
             */
            public Builder setSendGroupMessage(SendGroupMessage value) {
                // Selects send_group_message and drops any other payload.
                copyOnWrite();
                instance.setSendGroupMessage(value);
                return this;
            }
            /**
             * <code>.SendGroupMessage send_group_message = 5;</code>
             */
            public Builder setSendGroupMessage(
                    SendGroupMessage.Builder builderForValue) {
                // Builds and stores the given builder's message under case 5.
                copyOnWrite();
                instance.setSendGroupMessage(builderForValue);
                return this;
            }
            /**
             * <code>.SendGroupMessage send_group_message = 5;</code>
             */
            public Builder mergeSendGroupMessage(SendGroupMessage value) {
                copyOnWrite();
                // A merge across arms replaces; a merge within the arm combines fields.
                instance.mergeSendGroupMessage(value);
                return this;
            }
            /**
             * <code>.SendGroupMessage send_group_message = 5;</code>
             */
            public Builder clearSendGroupMessage() {
                copyOnWrite();
                // A guarded clear; other arms survive.
                instance.clearSendGroupMessage();
                return this;
            }

            /**
             * <code>.SendCommand send_command = 6;</code>
             * @return The sendCommand.
             */
            @Override
            public SendCommand getSendCommand() {
                // Returns the current SendCommand or its default.
                return instance.getSendCommand();
            }
            /**
             * <code>.SendCommand send_command = 6;</code>
             */
            public Builder setSendCommand(SendCommand value) {
                // Selects send_command; null throws NullPointerException.
                copyOnWrite();
                instance.setSendCommand(value);
                return this;
            }
            /**
             * <code>.SendCommand send_command = 6;</code>
             */
            public Builder setSendCommand(
                    SendCommand.Builder builderForValue) {
                // Stores the built SendCommand as the oneof payload.
                copyOnWrite();
                instance.setSendCommand(builderForValue);
                return this;
            }
            /**
             * <code>.SendCommand send_command = 6;</code>
             */
            public Builder mergeSendCommand(SendCommand value) {
                copyOnWrite();
                // Merges command and content field by field when the arm is already set.
                instance.mergeSendCommand(value);
                return this;
            }
            /**
             * <code>.SendCommand send_command = 6;</code>
             */
            public Builder clearSendCommand() {
                copyOnWrite();
                // Clears only case 6.
                instance.clearSendCommand();
                return this;
            }

            /**
             * <code>.SendClientAck send_client_ack = 7;</code>
             * @return The sendClientAck.
             */
            @Override
            public SendClientAck getSendClientAck() {
                // Returns the current SendClientAck or its default.
                return instance.getSendClientAck();
            }
            /**
             * <code>.SendClientAck send_client_ack = 7;</code>
             */
            public Builder setSendClientAck(SendClientAck value) {
                // Selects send_client_ack, the last oneof member.
                copyOnWrite();
                instance.setSendClientAck(value);
                return this;
            }
            /**
             * <code>.SendClientAck send_client_ack = 7;</code>
             */
            public Builder setSendClientAck(
                    SendClientAck.Builder builderForValue) {
                // Stores the built SendClientAck under case 7.
                copyOnWrite();
                instance.setSendClientAck(builderForValue);
                return this;
            }
            /**
             * <code>.SendClientAck send_client_ack = 7;</code>
             */
            public Builder mergeSendClientAck(SendClientAck value) {
                copyOnWrite();
                // Under merge, a zero ack type or zero times in value do not overwrite stored
                // ones.
                instance.mergeSendClientAck(value);
                return this;
            }
            /**
             * <code>.SendClientAck send_client_ack = 7;</code>
             */
            public Builder clearSendClientAck() {
                copyOnWrite();
                // Clears only case 7, leaving data_type untouched.
                instance.clearSendClientAck();
                return this;
            }
        }
        /**
         * The single entry point through which the protobuf-lite base class asks for type-specific
         * behaviour; the MethodToInvoke value picks a case, and arg0 and arg1 carry that case's
         * inputs. Most cases return their result directly; the stream case instead fills this
         * instance and then falls into GET_DEFAULT_INSTANCE.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Used wherever the runtime needs a blank mutable body, such as in copyOnWrite and
                // at the start of parsing.
                case NEW_MUTABLE_INSTANCE: {
                    return new SendBody();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Returns null with nothing to freeze: the fields are an int, a case tag and a
                // reference to a nested message.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Hands the library a new builder; its constructor ties it to DEFAULT_INSTANCE.
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Walks each field with the supplied visitor, which decides the operation; arg1 is
                // the other body, and the check after the switch singles out MergeFromVisitor.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendBody other = (SendBody) arg1;
                    // Presence for an enum is value != 0. Under merge, other's 3 replaces this 2,
                    // while other's 0 leaves this 2 in place.
                    dataType_ = visitor.visitInt(dataType_ != 0, dataType_,
                            other.dataType_ != 0, other.dataType_);
                    // Driven by other's case only. If other has no arm, the DATALIST_NOT_SET
                    // branch runs whatever this body's arm is.
                    switch (other.getDataListCase()) {
                        case SEND_BIND_USER:
                            // The first argument says whether this body already holds the same
                            // arm. For a merge, that lets the visitor combine two SendBindUser
                            // payloads instead of overwriting one with the other.
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 2, dataList_, other.dataList_);
                            break;
                        case SEND_PONG:
                            // The same pattern for send_pong: the local flag is true only when
                            // this body's case is 3 too.
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 3, dataList_, other.dataList_);
                            break;
                        case SEND_MESSAGE:
                            // For send_message, both bodies holding case 4 lets the payloads be
                            // combined rather than replaced.
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 4, dataList_, other.dataList_);
                            break;
                        case SEND_GROUP_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 5, dataList_, other.dataList_);
                            break;
                        case SEND_COMMAND:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 6, dataList_, other.dataList_);
                            break;
                        case SEND_CLIENT_ACK:
                            // The last arm, send_client_ack, compared against case 7.
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 7, dataList_, other.dataList_);
                            break;
                        case DATALIST_NOT_SET:
                            // Reports whether this body has an arm while other has none; dataList_
                            // is not reassigned here.
                            visitor.visitOneofNotSet(dataListCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // A plain merge keeps the other message's oneof case when it has one set.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // A zero case on other must not wipe this body's arm, so only a set case
                        // is copied over the local one. This completes the merge of dataList_ done
                        // in the switch.
                        if (other.dataListCase_ != 0) {
                            dataListCase_ = other.dataListCase_;
                        }
                    }
                    return this;
                }
                // Reads tag-value pairs into this instance until the input ends or an end-group
                // tag appears. A repeated scalar field keeps its last value; a repeated oneof arm
                // of the same type merges.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type; 0 is what CodedInputStream returns at the end of input or of
                            // the current length limit.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 is field 1 with the varint type (1 << 3 | 0).
                                case 8: {
                                    // readEnum returns the raw int, so unknown numbers are kept
                                    // rather than dropped, and getDataType reports them as
                                    // UNRECOGNIZED.
                                    dataType_ = input.readEnum();
                                    break;
                                }
                                // 18 is field 2, length-delimited (2 << 3 | 2): a nested
                                // SendBindUser.
                                case 18: {
                                    SendBindUser.Builder subBuilder = null;
                                    // A builder of the existing payload is taken only when
                                    // send_bind_user is already the active arm, so a second field
                                    // 2 merges into the first.
                                    if (dataListCase_ == 2) {
                                        subBuilder = (SendBindUser.Builder) ((SendBindUser) dataList_).toBuilder();
                                    }
                                    // Reads the nested bytes with SendBindUser's shared parser;
                                    // the extension registry is passed through unchanged.
                                    dataList_ = input.readMessage(SendBindUser.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Example: two field-2 entries, the first with appId "a"
                                        // and the second with token "t", end as one SendBindUser
                                        // carrying both.
                                        subBuilder.mergeFrom((SendBindUser) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    // Set after reading, so a failure inside readMessage leaves
                                    // the previous case tag and payload in place.
                                    dataListCase_ = 2;
                                    break;
                                }
                                // 26 is field 3, a SendPong. An earlier arm of another type is
                                // replaced, not merged: field 2 followed by field 3 leaves only
                                // send_pong.
                                case 26: {
                                    SendPong.Builder subBuilder = null;
                                    if (dataListCase_ == 3) {
                                        // Only a SendPong already stored under case 3 is reused as
                                        // the merge base.
                                        subBuilder = (SendPong.Builder) ((SendPong) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(SendPong.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendPong) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 3;
                                    break;
                                }
                                // 34 is field 4, a SendMessage, read with the same
                                // merge-if-same-arm steps.
                                case 34: {
                                    SendMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 4) {
                                        subBuilder = (SendMessage.Builder) ((SendMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(SendMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 4;
                                    break;
                                }
                                // 42 is field 5, a SendGroupMessage.
                                case 42: {
                                    SendGroupMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 5) {
                                        subBuilder = (SendGroupMessage.Builder) ((SendGroupMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(SendGroupMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendGroupMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 5;
                                    break;
                                }
                                // 50 is field 6, a SendCommand.
                                case 50: {
                                    SendCommand.Builder subBuilder = null;
                                    if (dataListCase_ == 6) {
                                        subBuilder = (SendCommand.Builder) ((SendCommand) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(SendCommand.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendCommand) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 6;
                                    break;
                                }
                                // 58 is field 7, a SendClientAck, the last oneof member.
                                case 58: {
                                    SendClientAck.Builder subBuilder = null;
                                    if (dataListCase_ == 7) {
                                        subBuilder = (SendClientAck.Builder) ((SendClientAck) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(SendClientAck.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendClientAck) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 7;
                                    break;
                                }
                                // Unknown fields, including any field number above 7 or a known
                                // number sent with an unexpected wire type, are skipped and not
                                // kept. skipField returns false only for an end-group tag, which
                                // ends this message's loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped in a RuntimeException; setUnfinishedMessage attaches this
                            // partly filled body to it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException from the stream is first turned into an
                            // InvalidProtocolBufferException, so every failure carries the same
                            // exception type with the unfinished message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Also reached by falling through from the stream case; there the returned
                    // default is not the parse result, which stays in this instance.
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates one parser for the whole type. The volatile read, the lock on the
                // class and the second null check ensure that only one parser is stored, even if
                // several threads ask at once.
                case GET_PARSER: {
                    Parser<SendBody> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendBody.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SendBody>(DEFAULT_INSTANCE);
                                // Published only after construction; since PARSER is volatile,
                                // other threads see a complete object.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any MethodToInvoke value without a case above ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * The shared immutable empty SendBody, used as the builders' starting point, as the parse
         * prototype and as the value getDefaultInstance returns.
         */
        private static final SendBody DEFAULT_INSTANCE;
        static {
            // Created and frozen in the class initializer, so it is ready before any getter,
            // builder or parser refers to it.
            SendBody defaultInstance = new SendBody();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SendBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for the double-checked set-up in GET_PARSER; it stays null until the first
         * parser request.
         */
        private static volatile Parser<SendBody> PARSER;

        /**
         * Delegates to getParserForType, which reaches the GET_PARSER case above.
         */
        public static Parser<SendBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A read view shared by SendBindUser and its builder: twelve string fields, each offered both
     * as a String and as UTF-8 bytes.
     */
    public interface SendBindUserOrBuilder extends
            MessageLiteOrBuilder {

        // string msg_id = 1;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        String getMsgId();
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        com.google.protobuf.ByteString
        getMsgIdBytes();

        // string app_id = 2;
        /**
         * <code>string app_id = 2;</code>
         * @return The appId.
         */
        String getAppId();
        /**
         * <code>string app_id = 2;</code>
         * @return The bytes for appId.
         */
        com.google.protobuf.ByteString
        getAppIdBytes();

        // string app_account = 3;
        /**
         * <code>string app_account = 3;</code>
         * @return The appAccount.
         */
        String getAppAccount();
        /**
         * <code>string app_account = 3;</code>
         * @return The bytes for appAccount.
         */
        com.google.protobuf.ByteString
        getAppAccountBytes();

        // string im_user_id = 4;
        /**
         * <code>string im_user_id = 4;</code>
         * @return The imUserId.
         */
        String getImUserId();
        /**
         * <code>string im_user_id = 4;</code>
         * @return The bytes for imUserId.
         */
        com.google.protobuf.ByteString
        getImUserIdBytes();

        // string token = 5;
        /**
         * <code>string token = 5;</code>
         * @return The token.
         */
        String getToken();
        /**
         * <code>string token = 5;</code>
         * @return The bytes for token.
         */
        com.google.protobuf.ByteString
        getTokenBytes();

        // string sso_code = 6;
        /**
         * <code>string sso_code = 6;</code>
         * @return The ssoCode.
         */
        String getSsoCode();
        /**
         * <code>string sso_code = 6;</code>
         * @return The bytes for ssoCode.
         */
        com.google.protobuf.ByteString
        getSsoCodeBytes();

        // string exp_time = 7;
        /**
         * <code>string exp_time = 7;</code>
         * @return The expTime.
         */
        String getExpTime();
        /**
         * <code>string exp_time = 7;</code>
         * @return The bytes for expTime
         */
        com.google.protobuf.ByteString
        getExpTimeBytes();

        // string device_id = 8;
        /**
         * <code>string device_id = 8;</code>
         * @return The deviceId.
         */
        String getDeviceId();
        /**
         * <code>string device_id = 8;</code>
         * @return The bytes for deviceId.
         */
        com.google.protobuf.ByteString
        getDeviceIdBytes();

        // string device_name = 9;
        /**
         * <code>string device_name = 9;</code>
         * @return The deviceName.
         */
        String getDeviceName();
        /**
         * <code>string device_name = 9;</code>
         * @return The bytes for deviceName.
         */
        com.google.protobuf.ByteString
        getDeviceNameBytes();

        // string os_version = 10;
        /**
         * <code>string os_version = 10;</code>
         * @return The osVersion.
         */
        String getOsVersion();
        /**
         * <code>string os_version = 10;</code>
         * @return The bytes for osVersion.
         */
        com.google.protobuf.ByteString
        getOsVersionBytes();

        // string package_name = 11;
        /**
         * <code>string package_name = 11;</code>
         * @return The packageName.
         */
        String getPackageName();
        /**
         * <code>string package_name = 11;</code>
         * @return The bytes for packageName.
         */
        com.google.protobuf.ByteString
        getPackageNameBytes();

        // string language = 12;
        /**
         * <code>string language = 12;</code>
         * @return The language.
         */
        String getLanguage();
        /**
         * <code>string language = 12;</code>
         * @return The bytes for language.
         */
        com.google.protobuf.ByteString
        getLanguageBytes();
    }
    /**
     * <pre>
     * 用户绑定
     * </pre>
     *
     * Protobuf type {@code SendBindUser}
     */
    public  static final class SendBindUser extends
            GeneratedMessageLite<
                    SendBindUser, SendBindUser.Builder> implements
            SendBindUserOrBuilder {
        /**
         * Every string field starts as the empty string rather than null. writeTo,
         * getSerializedSize and the merge visitor all call isEmpty on these fields and would throw
         * on null.
         */
        private SendBindUser() {
            msgId_ = "";
            appId_ = "";
            appAccount_ = "";
            imUserId_ = "";
            token_ = "";
            ssoCode_ = "";
            expTime_ = "";
            deviceId_ = "";
            deviceName_ = "";
            osVersion_ = "";
            packageName_ = "";
            language_ = "";
        }
        /**
         * Field 1; as a length-delimited field its tag byte is 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            // Returns the stored String itself; the empty string means the field was unset or set
            // empty, which look the same.
            return msgId_;
        }
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            // Encodes to UTF-8 on every call, so each call allocates a new ByteString.
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The msgId to set.
         */
        private void setMsgId(
                String value) {
            // The null check runs before the assignment, so msgId_ can never become null.
            value.getClass();

            msgId_ = value;
        }
        /**
         * <code>string msg_id = 1;</code>
         */
        private void clearMsgId() {

            // Resets to the default instance's value, which the constructor made the empty string;
            // writeTo then leaves out field 1.
            msgId_ = getDefaultInstance().getMsgId();
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The bytes for msgId to set.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            // Rejects null before the UTF-8 check.
            value.getClass();
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, before the field
            // is touched, so the old value survives a rejected input.
            checkByteStringIsUtf8(value);
            // Decoded once here; later getMsgIdBytes calls encode it again.
            msgId_ = value.toStringUtf8();

        }

        /**
         * Field 2, tag 18 on the wire.
         */
        public static final int APP_ID_FIELD_NUMBER = 2;
        private String appId_;
        /**
         * <code>string app_id = 2;</code>
         * @return The appId.
         */
        @Override
        public String getAppId() {
            return appId_;
        }
        /**
         * <code>string app_id = 2;</code>
         * @return The bytes for appId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppIdBytes() {
            // Fresh UTF-8 encoding of appId_ on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(appId_);
        }
        /**
         * <code>string app_id = 2;</code>
         * @param value The appId to set.
         */
        private void setAppId(
                String value) {
            // Null check first, like every string setter here.
            value.getClass();

            appId_ = value;
        }
        /**
         * <code>string app_id = 2;</code>
         */
        private void clearAppId() {

            appId_ = getDefaultInstance().getAppId();
        }
        /**
         * <code>string app_id = 2;</code>
         * @param value The bytes for appId to set.
         */
        private void setAppIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Stored only after checkByteStringIsUtf8 has accepted the bytes.
            appId_ = value.toStringUtf8();

        }

        /**
         * Field 3, tag byte 26 (3 << 3 | 2).
         */
        public static final int APP_ACCOUNT_FIELD_NUMBER = 3;
        private String appAccount_;
        /**
         * <code>string app_account = 3;</code>
         * @return The appAccount.
         */
        @Override
        public String getAppAccount() {
            return appAccount_;
        }
        /**
         * <code>string app_account = 3;</code>
         * @return The bytes for appAccount.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appAccount_);
        }
        /**
         * <code>string app_account = 3;</code>
         * @param value The appAccount to set.
         */
        private void setAppAccount(
                String value) {
            value.getClass();

            appAccount_ = value;
        }
        /**
         * <code>string app_account = 3;</code>
         */
        private void clearAppAccount() {

            // Back to the empty string, which is then not written.
            appAccount_ = getDefaultInstance().getAppAccount();
        }
        /**
         * <code>string app_account = 3;</code>
         * @param value The bytes for appAccount to set.
         */
        private void setAppAccountBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            appAccount_ = value.toStringUtf8();

        }

        /**
         * Field 4, tag byte 34.
         */
        public static final int IM_USER_ID_FIELD_NUMBER = 4;
        private String imUserId_;
        /**
         * <code>string im_user_id = 4;</code>
         * @return The imUserId.
         */
        @Override
        public String getImUserId() {
            return imUserId_;
        }
        /**
         * <code>string im_user_id = 4;</code>
         * @return The bytes for imUserId.
         */
        @Override
        public com.google.protobuf.ByteString
        getImUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(imUserId_);
        }
        /**
         * <code>string im_user_id = 4;</code>
         * @param value The imUserId to set.
         */
        private void setImUserId(
                String value) {
            value.getClass();

            imUserId_ = value;
        }
        /**
         * <code>string im_user_id = 4;</code>
         */
        private void clearImUserId() {

            // Clearing restores the empty string from the default instance.
            imUserId_ = getDefaultInstance().getImUserId();
        }
        /**
         * <code>string im_user_id = 4;</code>
         * @param value The bytes for imUserId to set.
         */
        private void setImUserIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Decoding happens only after the UTF-8 check has passed.
            imUserId_ = value.toStringUtf8();

        }

        /**
         * Field 5, tag byte 42.
         */
        public static final int TOKEN_FIELD_NUMBER = 5;
        private String token_;
        /**
         * <code>string token = 5;</code>
         * @return The token.
         */
        @Override
        public String getToken() {
            return token_;
        }
        /**
         * <code>string token = 5;</code>
         * @return The bytes for token.
         */
        @Override
        public com.google.protobuf.ByteString
        getTokenBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(token_);
        }
        /**
         * <code>string token = 5;</code>
         * @param value The token to set.
         */
        private void setToken(
                String value) {
            value.getClass();

            token_ = value;
        }
        /**
         * <code>string token = 5;</code>
         */
        private void clearToken() {

            // After clearing, field 5 is left out of the output.
            token_ = getDefaultInstance().getToken();
        }
        /**
         * <code>string token = 5;</code>
         * @param value The bytes for token to set.
         */
        private void setTokenBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();

        }

        /**
         * Field 6, tag byte 50.
         */
        public static final int SSO_CODE_FIELD_NUMBER = 6;
        private String ssoCode_;
        /**
         * <code>string sso_code = 6;</code>
         * @return The ssoCode.
         */
        @Override
        public String getSsoCode() {
            return ssoCode_;
        }
        /**
         * <code>string sso_code = 6;</code>
         * @return The bytes for ssoCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getSsoCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(ssoCode_);
        }
        /**
         * <code>string sso_code = 6;</code>
         * @param value The ssoCode to set.
         */
        private void setSsoCode(
                String value) {
            value.getClass();

            ssoCode_ = value;
        }
        /**
         * <code>string sso_code = 6;</code>
         */
        private void clearSsoCode() {

            ssoCode_ = getDefaultInstance().getSsoCode();
        }
        /**
         * <code>string sso_code = 6;</code>
         * @param value The bytes for ssoCode to set.
         */
        private void setSsoCodeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            ssoCode_ = value.toStringUtf8();

        }

        /**
         * Field 7, tag byte 58. The value is a string, not a number, and nothing in this class
         * parses it.
         */
        public static final int EXP_TIME_FIELD_NUMBER = 7;
        private String expTime_;
        /**
         * <code>string exp_time = 7;</code>
         * @return The expTime.
         */
        @Override
        public String getExpTime() {
            return expTime_;
        }
        /**
         * <code>string exp_time = 7;</code>
         * @return The bytes for expTime
         */
        @Override
        public com.google.protobuf.ByteString
        getExpTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(expTime_);
        }
        /**
         * <code>string exp_time = 7;</code>
         * @param value The expTime to set.
         */
        private void setExpTime(
                String value) {
            value.getClass();

            expTime_ = value;
        }
        /**
         * <code>string exp_time = 7;</code>
         */
        private void clearExpTime() {

            expTime_ = getDefaultInstance().getExpTime();
        }
        /**
         * <code>string exp_time = 7;</code>
         * @param value The bytes for expTime to set.
         */
        private void setExpTimeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            expTime_ = value.toStringUtf8();

        }

        /**
         * Field 8, tag byte 66.
         */
        public static final int DEVICE_ID_FIELD_NUMBER = 8;
        private String deviceId_;
        /**
         * <code>string device_id = 8;</code>
         * @return The deviceId.
         */
        @Override
        public String getDeviceId() {
            return deviceId_;
        }
        /**
         * <code>string device_id = 8;</code>
         * @return The bytes for deviceId.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
        }
        /**
         * <code>string device_id = 8;</code>
         * @param value The deviceId to set.
         */
        private void setDeviceId(
                String value) {
            value.getClass();

            deviceId_ = value;
        }
        /**
         * <code>string device_id = 8;</code>
         */
        private void clearDeviceId() {

            deviceId_ = getDefaultInstance().getDeviceId();
        }
        /**
         * <code>string device_id = 8;</code>
         * @param value The bytes for deviceId to set.
         */
        private void setDeviceIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            deviceId_ = value.toStringUtf8();

        }

        /**
         * Field 9, tag byte 74.
         */
        public static final int DEVICE_NAME_FIELD_NUMBER = 9;
        private String deviceName_;
        /**
         * <code>string device_name = 9;</code>
         * @return The deviceName.
         */
        @Override
        public String getDeviceName() {
            return deviceName_;
        }
        /**
         * <code>string device_name = 9;</code>
         * @return The bytes for deviceName.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(deviceName_);
        }
        /**
         * <code>string device_name = 9;</code>
         * @param value The deviceName to set.
         */
        private void setDeviceName(
                String value) {
            value.getClass();

            deviceName_ = value;
        }
        /**
         * <code>string device_name = 9;</code>
         */
        private void clearDeviceName() {

            deviceName_ = getDefaultInstance().getDeviceName();
        }
        /**
         * <code>string device_name = 9;</code>
         * @param value The bytes for deviceName to set.
         */
        private void setDeviceNameBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            deviceName_ = value.toStringUtf8();

        }

        /**
         * Field 10, tag byte 82.
         */
        public static final int OS_VERSION_FIELD_NUMBER = 10;
        private String osVersion_;
        /**
         * <code>string os_version = 10;</code>
         * @return The osVersion.
         */
        @Override
        public String getOsVersion() {
            return osVersion_;
        }
        /**
         * <code>string os_version = 10;</code>
         * @return The bytes for osVersion.
         */
        @Override
        public com.google.protobuf.ByteString
        getOsVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
        }
        /**
         * <code>string os_version = 10;</code>
         * @param value The osVersion to set.
         */
        private void setOsVersion(
                String value) {
            value.getClass();

            osVersion_ = value;
        }
        /**
         * <code>string os_version = 10;</code>
         */
        private void clearOsVersion() {

            osVersion_ = getDefaultInstance().getOsVersion();
        }
        /**
         * <code>string os_version = 10;</code>
         * @param value The bytes for osVersion to set.
         */
        private void setOsVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            osVersion_ = value.toStringUtf8();

        }

        /**
         * Field 11, tag byte 90.
         */
        public static final int PACKAGE_NAME_FIELD_NUMBER = 11;
        private String packageName_;
        /**
         * <code>string package_name = 11;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return packageName_;
        }
        /**
         * <code>string package_name = 11;</code>
         * @return The bytes for packageName.
         */
        @Override
        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
        }
        /**
         * <code>string package_name = 11;</code>
         * @param value The packageName to set.
         */
        private void setPackageName(
                String value) {
            value.getClass();

            packageName_ = value;
        }
        /**
         * <code>string package_name = 11;</code>
         */
        private void clearPackageName() {

            packageName_ = getDefaultInstance().getPackageName();
        }
        /**
         * <code>string package_name = 11;</code>
         * @param value The bytes for packageName to set.
         */
        private void setPackageNameBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            packageName_ = value.toStringUtf8();

        }

        /**
         * Field 12, tag byte 98, the highest field number in this message.
         */
        public static final int LANGUAGE_FIELD_NUMBER = 12;
        private String language_;
        /**
         * <code>string language = 12;</code>
         * @return The language.
         */
        @Override
        public String getLanguage() {
            return language_;
        }
        /**
         * <code>string language = 12;</code>
         * @return The bytes for language.
         */
        @Override
        public com.google.protobuf.ByteString
        getLanguageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(language_);
        }
        /**
         * <code>string language = 12;</code>
         * @param value The language to set.
         */
        private void setLanguage(
                String value) {
            value.getClass();

            language_ = value;
        }
        /**
         * <code>string language = 12;</code>
         */
        private void clearLanguage() {

            language_ = getDefaultInstance().getLanguage();
        }
        /**
         * <code>string language = 12;</code>
         * @param value The bytes for language to set.
         */
        private void setLanguageBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            language_ = value.toStringUtf8();

        }

        /**
         * Writes the twelve string fields in field order, each only if it is non-empty. The
         * getters used here return the stored String, and writeString encodes it to UTF-8 as it
         * writes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // An empty msgId looks the same on the wire as one never set; the reader gets the
            // empty string in both cases.
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (!appId_.isEmpty()) {
                output.writeString(2, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                output.writeString(3, getAppAccount());
            }
            if (!imUserId_.isEmpty()) {
                output.writeString(4, getImUserId());
            }
            if (!token_.isEmpty()) {
                // Written like any other string field, with tag 42 and its UTF-8 bytes.
                output.writeString(5, getToken());
            }
            if (!ssoCode_.isEmpty()) {
                output.writeString(6, getSsoCode());
            }
            if (!expTime_.isEmpty()) {
                output.writeString(7, getExpTime());
            }
            if (!deviceId_.isEmpty()) {
                output.writeString(8, getDeviceId());
            }
            if (!deviceName_.isEmpty()) {
                output.writeString(9, getDeviceName());
            }
            if (!osVersion_.isEmpty()) {
                output.writeString(10, getOsVersion());
            }
            if (!packageName_.isEmpty()) {
                output.writeString(11, getPackageName());
            }
            if (!language_.isEmpty()) {
                output.writeString(12, getLanguage());
            }
        }

        /**
         * The same caching as SendBody.getSerializedSize: -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                // Example: msgId "abc" costs 5 bytes, namely tag 10, length 3 and three UTF-8
                // bytes; any non-ASCII character adds more than one byte.
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getMsgId());
            }
            if (!appId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getAppAccount());
            }
            if (!imUserId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getImUserId());
            }
            if (!token_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getToken());
            }
            if (!ssoCode_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getSsoCode());
            }
            if (!expTime_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(7, getExpTime());
            }
            if (!deviceId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(8, getDeviceId());
            }
            if (!deviceName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(9, getDeviceName());
            }
            if (!osVersion_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(10, getOsVersion());
            }
            if (!packageName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(11, getPackageName());
            }
            if (!language_.isEmpty()) {
                // language is field 12, whose tag 98 still fits in one byte, as every tag here
                // does, since all field numbers are below 16.
                size += com.google.protobuf.CodedOutputStream.computeStringSize(12, getLanguage());
            }
            // Cached for the next call, so a built message's size is computed once.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one SendBindUser; invalid UTF-8 in any field fails the
         * parse.
         */
        public static SendBindUser parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendBindUser parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendBindUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendBindUser parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendBindUser parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendBindUser parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed SendBindUser, leaving the stream positioned after it.
         */
        public static SendBindUser parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendBindUser parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendBindUser parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendBindUser parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default; the first setter copies it.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype into an empty message, so the builder starts with the prototype's
         * values.
         */
        public static Builder newBuilder(SendBindUser prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 用户绑定
         * </pre>
         *
         * Protobuf type {@code SendBindUser}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendBindUser, Builder> implements
                SendBindUserOrBuilder {
            // Construct using com.belvinex.tim.proto.SendBodyProto.SendBindUser.newBuilder()
            private Builder() {
                // Bound to the shared default until the first change forces a private copy.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string msg_id = 1;</code>
             * @return The msgId.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return The bytes for msgId.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgId(
                    String value) {
                // copyOnWrite ensures a message already returned by build() is not changed by this
                // setter.
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The bytes for msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // With invalid UTF-8 the call throws after copyOnWrite has run, so the builder now
                // holds a copy whose msgId is unchanged.
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * <code>string app_id = 2;</code>
             * @return The appId.
             */
            @Override
            public String getAppId() {
                return instance.getAppId();
            }
            /**
             * <code>string app_id = 2;</code>
             * @return The bytes for appId.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }
            /**
             * <code>string app_id = 2;</code>
             * @param value The appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppId(
                    String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }
            /**
             * <code>string app_id = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }
            /**
             * <code>string app_id = 2;</code>
             * @param value The bytes for appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            /**
             * <code>string app_account = 3;</code>
             * @return The appAccount.
             */
            @Override
            public String getAppAccount() {
                return instance.getAppAccount();
            }
            /**
             * <code>string app_account = 3;</code>
             * @return The bytes for appAccount.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppAccountBytes() {
                return instance.getAppAccountBytes();
            }
            /**
             * <code>string app_account = 3;</code>
             * @param value The appAccount to set.
             * @return This builder for chaining.
             */
            public Builder setAppAccount(
                    String value) {
                copyOnWrite();
                instance.setAppAccount(value);
                return this;
            }
            /**
             * <code>string app_account = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppAccount() {
                copyOnWrite();
                instance.clearAppAccount();
                return this;
            }
            /**
             * <code>string app_account = 3;</code>
             * @param value The bytes for appAccount to set.
             * @return This builder for chaining.
             */
            public Builder setAppAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppAccountBytes(value);
                return this;
            }

            /**
             * <code>string im_user_id = 4;</code>
             * @return The imUserId.
             */
            @Override
            public String getImUserId() {
                return instance.getImUserId();
            }
            /**
             * <code>string im_user_id = 4;</code>
             * @return The bytes for imUserId.
             */
            @Override
            public com.google.protobuf.ByteString
            getImUserIdBytes() {
                return instance.getImUserIdBytes();
            }
            /**
             * <code>string im_user_id = 4;</code>
             * @param value The imUserId to set.
             * @return This builder for chaining.
             */
            public Builder setImUserId(
                    String value) {
                copyOnWrite();
                instance.setImUserId(value);
                return this;
            }
            /**
             * <code>string im_user_id = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearImUserId() {
                copyOnWrite();
                instance.clearImUserId();
                return this;
            }
            /**
             * <code>string im_user_id = 4;</code>
             * @param value The bytes for imUserId to set.
             * @return This builder for chaining.
             */
            public Builder setImUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setImUserIdBytes(value);
                return this;
            }

            /**
             * <code>string token = 5;</code>
             * @return The token.
             */
            @Override
            public String getToken() {
                return instance.getToken();
            }
            /**
             * <code>string token = 5;</code>
             * @return The bytes for token.
             */
            @Override
            public com.google.protobuf.ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }
            /**
             * <code>string token = 5;</code>
             * @param value The token to set.
             * @return This builder for chaining.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }
            /**
             * <code>string token = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }
            /**
             * <code>string token = 5;</code>
             * @param value The bytes for token to set.
             * @return This builder for chaining.
             */
            public Builder setTokenBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            /**
             * <code>string sso_code = 6;</code>
             * @return The ssoCode.
             */
            @Override
            public String getSsoCode() {
                return instance.getSsoCode();
            }
            /**
             * <code>string sso_code = 6;</code>
             * @return The bytes for ssoCode.
             */
            @Override
            public com.google.protobuf.ByteString
            getSsoCodeBytes() {
                return instance.getSsoCodeBytes();
            }
            /**
             * <code>string sso_code = 6;</code>
             * @param value The ssoCode to set.
             * @return This builder for chaining.
             */
            public Builder setSsoCode(
                    String value) {
                copyOnWrite();
                instance.setSsoCode(value);
                return this;
            }
            /**
             * <code>string sso_code = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearSsoCode() {
                copyOnWrite();
                instance.clearSsoCode();
                return this;
            }
            /**
             * <code>string sso_code = 6;</code>
             * @param value The bytes for ssoCode to set.
             * @return This builder for chaining.
             */
            public Builder setSsoCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSsoCodeBytes(value);
                return this;
            }

            /**
             * <code>string exp_time = 7;</code>
             * @return The expTime.
             */
            @Override
            public String getExpTime() {
                return instance.getExpTime();
            }
            /**
             * <code>string exp_time = 7;</code>
             * @return The bytes for expTime
             */
            @Override
            public com.google.protobuf.ByteString
            getExpTimeBytes() {
                return instance.getExpTimeBytes();
            }
            /**
             * <code>string exp_time = 7;</code>
             * @param value The expTime to set.
             * @return This builder for chaining.
             */
            public Builder setExpTime(
                    String value) {
                copyOnWrite();
                instance.setExpTime(value);
                return this;
            }
            /**
             * <code>string exp_time = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpTime() {
                copyOnWrite();
                instance.clearExpTime();
                return this;
            }
            /**
             * <code>string exp_time = 7;</code>
             * @param value The bytes for expTime to set.
             * @return This builder for chaining.
             */
            public Builder setExpTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExpTimeBytes(value);
                return this;
            }

            /**
             * <code>string device_id = 8;</code>
             * @return The deviceId.
             */
            @Override
            public String getDeviceId() {
                return instance.getDeviceId();
            }
            /**
             * <code>string device_id = 8;</code>
             * @return The bytes for deviceId.
             */
            @Override
            public com.google.protobuf.ByteString
            getDeviceIdBytes() {
                return instance.getDeviceIdBytes();
            }
            /**
             * <code>string device_id = 8;</code>
             * @param value The deviceId to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceId(
                    String value) {
                copyOnWrite();
                instance.setDeviceId(value);
                return this;
            }
            /**
             * <code>string device_id = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceId() {
                copyOnWrite();
                instance.clearDeviceId();
                return this;
            }
            /**
             * <code>string device_id = 8;</code>
             * @param value The bytes for deviceId to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDeviceIdBytes(value);
                return this;
            }

            /**
             * <code>string device_name = 9;</code>
             * @return The deviceName.
             */
            @Override
            public String getDeviceName() {
                return instance.getDeviceName();
            }
            /**
             * <code>string device_name = 9;</code>
             * @return The bytes for deviceName.
             */
            @Override
            public com.google.protobuf.ByteString
            getDeviceNameBytes() {
                return instance.getDeviceNameBytes();
            }
            /**
             * <code>string device_name = 9;</code>
             * @param value The deviceName to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceName(
                    String value) {
                copyOnWrite();
                instance.setDeviceName(value);
                return this;
            }
            /**
             * <code>string device_name = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceName() {
                copyOnWrite();
                instance.clearDeviceName();
                return this;
            }
            /**
             * <code>string device_name = 9;</code>
             * @param value The bytes for deviceName to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDeviceNameBytes(value);
                return this;
            }

            /**
             * <code>string os_version = 10;</code>
             * @return The osVersion.
             */
            @Override
            public String getOsVersion() {
                return instance.getOsVersion();
            }
            /**
             * <code>string os_version = 10;</code>
             * @return The bytes for osVersion.
             */
            @Override
            public com.google.protobuf.ByteString
            getOsVersionBytes() {
                return instance.getOsVersionBytes();
            }
            /**
             * <code>string os_version = 10;</code>
             * @param value The osVersion to set.
             * @return This builder for chaining.
             */
            public Builder setOsVersion(
                    String value) {
                copyOnWrite();
                instance.setOsVersion(value);
                return this;
            }
            /**
             * <code>string os_version = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearOsVersion() {
                copyOnWrite();
                instance.clearOsVersion();
                return this;
            }
            /**
             * <code>string os_version = 10;</code>
             * @param value The bytes for osVersion to set.
             * @return This builder for chaining.
             */
            public Builder setOsVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOsVersionBytes(value);
                return this;
            }

            /**
             * <code>string package_name = 11;</code>
             * @return The packageName.
             */
            @Override
            public String getPackageName() {
                return instance.getPackageName();
            }
            /**
             * <code>string package_name = 11;</code>
             * @return The bytes for packageName.
             */
            @Override
            public com.google.protobuf.ByteString
            getPackageNameBytes() {
                return instance.getPackageNameBytes();
            }
            /**
             * <code>string package_name = 11;</code>
             * @param value The packageName to set.
             * @return This builder for chaining.
             */
            public Builder setPackageName(
                    String value) {
                copyOnWrite();
                instance.setPackageName(value);
                return this;
            }
            /**
             * <code>string package_name = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearPackageName() {
                copyOnWrite();
                instance.clearPackageName();
                return this;
            }
            /**
             * <code>string package_name = 11;</code>
             * @param value The bytes for packageName to set.
             * @return This builder for chaining.
             */
            public Builder setPackageNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPackageNameBytes(value);
                return this;
            }

            /**
             * <code>string language = 12;</code>
             * @return The language.
             */
            @Override
            public String getLanguage() {
                return instance.getLanguage();
            }
            /**
             * <code>string language = 12;</code>
             * @return The bytes for language.
             */
            @Override
            public com.google.protobuf.ByteString
            getLanguageBytes() {
                return instance.getLanguageBytes();
            }
            /**
             * <code>string language = 12;</code>
             * @param value The language to set.
             * @return This builder for chaining.
             */
            public Builder setLanguage(
                    String value) {
                copyOnWrite();
                instance.setLanguage(value);
                return this;
            }
            /**
             * <code>string language = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearLanguage() {
                copyOnWrite();
                instance.clearLanguage();
                return this;
            }
            /**
             * <code>string language = 12;</code>
             * @param value The bytes for language to set.
             * @return This builder for chaining.
             */
            public Builder setLanguageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLanguageBytes(value);
                return this;
            }
        }
        /**
         * The same dispatch as SendBody.dynamicMethod, here with only plain string fields.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendBindUser();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendBindUser other = (SendBindUser) arg1;
                    // visitString treats empty as absent: merging an other with msgId "" keeps
                    // this msgId, while a non-empty other msgId replaces it.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    appId_ = visitor.visitString(!appId_.isEmpty(), appId_,
                            !other.appId_.isEmpty(), other.appId_);
                    appAccount_ = visitor.visitString(!appAccount_.isEmpty(), appAccount_,
                            !other.appAccount_.isEmpty(), other.appAccount_);
                    imUserId_ = visitor.visitString(!imUserId_.isEmpty(), imUserId_,
                            !other.imUserId_.isEmpty(), other.imUserId_);
                    token_ = visitor.visitString(!token_.isEmpty(), token_,
                            !other.token_.isEmpty(), other.token_);
                    ssoCode_ = visitor.visitString(!ssoCode_.isEmpty(), ssoCode_,
                            !other.ssoCode_.isEmpty(), other.ssoCode_);
                    expTime_ = visitor.visitString(!expTime_.isEmpty(), expTime_,
                            !other.expTime_.isEmpty(), other.expTime_);
                    deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_,
                            !other.deviceId_.isEmpty(), other.deviceId_);
                    deviceName_ = visitor.visitString(!deviceName_.isEmpty(), deviceName_,
                            !other.deviceName_.isEmpty(), other.deviceName_);
                    osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
                            !other.osVersion_.isEmpty(), other.osVersion_);
                    packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
                            !other.packageName_.isEmpty(), other.packageName_);
                    // The last of the twelve; each field is visited independently, so a merge can
                    // take some fields from each side.
                    language_ = visitor.visitString(!language_.isEmpty(), language_,
                            !other.language_.isEmpty(), other.language_);
                    return this;
                }
                // A tag loop like SendBody's, but with no nested messages; every known tag is a
                // string field.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 is field 1, length-delimited (1 << 3 | 2); each case below
                                // steps by 8, one field number further.
                                case 10:
                                    // readStringRequireUtf8 fails with
                                    // InvalidProtocolBufferException on invalid UTF-8 instead of
                                    // substituting characters; the catch blocks below wrap that
                                    // error.
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    appId_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    appAccount_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    imUserId_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    token_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    ssoCode_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    expTime_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    deviceId_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    deviceName_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    osVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    packageName_ = input.readStringRequireUtf8();
                                    break;
                                // 98 is field 12, language.
                                case 98:
                                    language_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags, such as a field 13, are skipped and the loop
                                // continues; only an end-group tag stops it here.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod throws no checked exceptions; the
                            // partly read message rides along.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Also the landing point after the stream case falls through.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation of the one shared SendBindUser parser.
                    Parser<SendBindUser> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendBindUser.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SendBindUser>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty SendBindUser, whose fields are all the empty string.
         */
        private static final SendBindUser DEFAULT_INSTANCE;
        static {
            // Built and frozen during class initialisation.
            SendBindUser defaultInstance = new SendBindUser();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SendBindUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so that the double-checked set-up in GET_PARSER publishes a complete parser.
         */
        private static volatile Parser<SendBindUser> PARSER;

        /**
         * Returns the shared parser, creating it on first use.
         */
        public static Parser<SendBindUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A read view of SendPong: one string and one signed 64-bit value.
     */
    public interface SendPongOrBuilder extends
            MessageLiteOrBuilder {

        // string msg_id = 1;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        String getMsgId();
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        com.google.protobuf.ByteString
        getMsgIdBytes();

        // int64 timestamp = 2;
        /**
         * <code>int64 timestamp = 2;</code>
         * @return The timestamp.
         */
        long getTimestamp();
    }
    /**
     * Protobuf type {@code SendPong}
     */
    public  static final class SendPong extends
            GeneratedMessageLite<
                    SendPong, SendPong.Builder> implements
            SendPongOrBuilder {
        /**
         * Only msgId needs a start value; timestamp_ starts at 0L, the default that writeTo leaves
         * out.
         */
        private SendPong() {
            msgId_ = "";
        }
        /**
         * Field 1, tag byte 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            // A new UTF-8 encoding of msgId_ on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The msgId to set.
         */
        private void setMsgId(
                String value) {
            // A null check before the assignment.
            value.getClass();

            msgId_ = value;
        }
        /**
         * <code>string msg_id = 1;</code>
         */
        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The bytes for msgId to set.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Assigned only after the UTF-8 check succeeds.
            msgId_ = value.toStringUtf8();

        }

        /**
         * Field 2 with the varint wire type: tag byte 16.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        /**
         * A signed 64-bit value, stored and written unchanged; this class applies no unit or range
         * check to it.
         */
        private long timestamp_;
        /**
         * <code>int64 timestamp = 2;</code>
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <code>int64 timestamp = 2;</code>
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            // Accepts any long, negatives included; see writeTo for their cost on the wire.
            timestamp_ = value;
        }
        /**
         * <code>int64 timestamp = 2;</code>
         */
        private void clearTimestamp() {

            // 0L is the default, so after clearing, field 2 is left out of the output.
            timestamp_ = 0L;
        }

        /**
         * Writes msg_id and then timestamp, each only when it differs from its default.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            // Zero is not written, so a pong carrying timestamp 0 reads back the same as one
            // without it.
            if (timestamp_ != 0L) {
                // int64 is written as a plain varint: a negative value always takes 10 bytes,
                // while 1 takes 1 byte.
                output.writeInt64(2, timestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size; -1 until computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getMsgId());
            }
            if (timestamp_ != 0L) {
                // Example: timestamp 300 encodes as the varint bytes 0xAC 0x02, so with its tag
                // the field costs 3 bytes.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            // Cached, so later calls skip the recomputation.
            memoizedSerializedSize = size;
            return size;
        }

        public static SendPong parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendPong parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendPong parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendPong parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole stream as one SendPong.
         */
        public static SendPong parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendPong parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendPong parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendPong parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendPong parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendPong parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared empty SendPong.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SendPong prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code SendPong}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendPong, Builder> implements
                SendPongOrBuilder {
            // Construct using com.belvinex.tim.proto.SendBodyProto.SendPong.newBuilder()
            private Builder() {
                // Bound to the default instance until the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string msg_id = 1;</code>
             * @return The msgId.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return The bytes for msgId.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The bytes for msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * <code>int64 timestamp = 2;</code>
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <code>int64 timestamp = 2;</code>
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                // copyOnWrite, then the unchecked store.
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <code>int64 timestamp = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                // Resets timestamp to 0L, which is then not written.
                instance.clearTimestamp();
                return this;
            }
        }
        /**
         * The dispatch for SendPong: two fields, no nested messages.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendPong();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendPong other = (SendPong) arg1;
                    // An empty msgId in other leaves this one in place under merge.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    // Under merge, other's non-zero timestamp wins; other's 0 keeps this one.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    return this;
                }
                // Reads tags until the end of input or an end-group tag.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                // 16 is field 2 with the varint type (2 << 3 | 0). A field 2 sent
                                // with another wire type has a different tag and falls through to
                                // skipField.
                                case 16:
                                    // readInt64 takes the varint as a signed long; a later
                                    // occurrence overwrites an earlier one.
                                    timestamp_ = input.readInt64();
                                    break;
                                default:
                                    // Unknown fields are dropped; parsing goes on.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial SendPong attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // The landing point of the stream case as well.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, thread-safe creation of the SendPong parser.
                    Parser<SendPong> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendPong.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SendPong>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty SendPong: empty msgId, timestamp 0.
         */
        private static final SendPong DEFAULT_INSTANCE;
        static {
            // Initialised and frozen when the class loads.
            SendPong defaultInstance = new SendPong();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SendPong getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by GET_PARSER and then reused.
         */
        private static volatile Parser<SendPong> PARSER;

        /**
         * Returns the shared SendPong parser.
         */
        public static Parser<SendPong> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A read view of SendMessage: four strings, one int64 and one int32.
     */
    public interface SendMessageOrBuilder extends
            MessageLiteOrBuilder {

        // string msg_id = 1;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        String getMsgId();
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        com.google.protobuf.ByteString
        getMsgIdBytes();

        // string from_account = 2;
        /**
         * <code>string from_account = 2;</code>
         * @return The fromAccount.
         */
        String getFromAccount();
        /**
         * <code>string from_account = 2;</code>
         * @return The bytes for fromAccount.
         */
        com.google.protobuf.ByteString
        getFromAccountBytes();

        // string to_account = 3;
        /**
         * <code>string to_account = 3;</code>
         * @return The toAccount.
         */
        String getToAccount();
        /**
         * <code>string to_account = 3;</code>
         * @return The bytes for toAccount.
         */
        com.google.protobuf.ByteString
        getToAccountBytes();

        // string payload = 4;
        /**
         * <code>string payload = 4;</code>
         * @return The payload.
         */
        String getPayload();
        /**
         * <code>string payload = 4;</code>
         * @return The bytes for payload.
         */
        com.google.protobuf.ByteString
        getPayloadBytes();

        // int64 timestamp = 5;
        /**
         * <code>int64 timestamp = 5;</code>
         * @return The timestamp.
         */
        long getTimestamp();

        // int32 fromSource = 6;
        /**
         * <code>int32 fromSource = 6;</code>
         * @return The fromSource.
         */
        int getFromSource();
    }
    /**
     * Protobuf type {@code SendMessage}
     */
    public  static final class SendMessage extends
            GeneratedMessageLite<
                    SendMessage, SendMessage.Builder> implements
            SendMessageOrBuilder {
        /**
         * The four string fields start empty so their isEmpty checks never meet null; the two
         * numeric fields start at 0.
         */
        private SendMessage() {
            msgId_ = "";
            fromAccount_ = "";
            toAccount_ = "";
            payload_ = "";
        }
        /**
         * Field 1, tag byte 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            // Allocates a fresh ByteString on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The msgId to set.
         */
        private void setMsgId(
                String value) {
            // The null check guards the invariant that string fields are never null.
            value.getClass();

            msgId_ = value;
        }
        /**
         * <code>string msg_id = 1;</code>
         */
        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The bytes for msgId to set.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();

        }

        /**
         * from_account: field 2, tag byte 18.
         */
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        private String fromAccount_;
        /**
         * <code>string from_account = 2;</code>
         * @return The fromAccount.
         */
        @Override
        public String getFromAccount() {
            return fromAccount_;
        }
        /**
         * <code>string from_account = 2;</code>
         * @return The bytes for fromAccount.
         */
        @Override
        public com.google.protobuf.ByteString
        getFromAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fromAccount_);
        }
        /**
         * <code>string from_account = 2;</code>
         * @param value The fromAccount to set.
         */
        private void setFromAccount(
                String value) {
            value.getClass();

            fromAccount_ = value;
        }
        /**
         * <code>string from_account = 2;</code>
         */
        private void clearFromAccount() {

            fromAccount_ = getDefaultInstance().getFromAccount();
        }
        /**
         * <code>string from_account = 2;</code>
         * @param value The bytes for fromAccount to set.
         */
        private void setFromAccountBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            fromAccount_ = value.toStringUtf8();

        }

        /**
         * to_account: field 3, tag byte 26.
         */
        public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
        private String toAccount_;
        /**
         * <code>string to_account = 3;</code>
         * @return The toAccount.
         */
        @Override
        public String getToAccount() {
            return toAccount_;
        }
        /**
         * <code>string to_account = 3;</code>
         * @return The bytes for toAccount.
         */
        @Override
        public com.google.protobuf.ByteString
        getToAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(toAccount_);
        }
        /**
         * <code>string to_account = 3;</code>
         * @param value The toAccount to set.
         */
        private void setToAccount(
                String value) {
            value.getClass();

            toAccount_ = value;
        }
        /**
         * <code>string to_account = 3;</code>
         */
        private void clearToAccount() {

            toAccount_ = getDefaultInstance().getToAccount();
        }
        /**
         * <code>string to_account = 3;</code>
         * @param value The bytes for toAccount to set.
         */
        private void setToAccountBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            toAccount_ = value.toStringUtf8();

        }

        /**
         * payload: field 4, tag byte 34. It is held as a Java String, so bytes from
         * setPayloadBytes or from the wire must be valid UTF-8.
         */
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        private String payload_;
        /**
         * <code>string payload = 4;</code>
         * @return The payload.
         */
        @Override
        public String getPayload() {
            return payload_;
        }
        /**
         * <code>string payload = 4;</code>
         * @return The bytes for payload.
         */
        @Override
        public com.google.protobuf.ByteString
        getPayloadBytes() {
            // Re-encodes the whole payload string on each call, so a large payload pays that cost
            // every time.
            return com.google.protobuf.ByteString.copyFromUtf8(payload_);
        }
        /**
         * <code>string payload = 4;</code>
         * @param value The payload to set.
         */
        private void setPayload(
                String value) {
            value.getClass();

            payload_ = value;
        }
        /**
         * <code>string payload = 4;</code>
         */
        private void clearPayload() {

            payload_ = getDefaultInstance().getPayload();
        }
        /**
         * <code>string payload = 4;</code>
         * @param value The bytes for payload to set.
         */
        private void setPayloadBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Stored only after the UTF-8 check has passed.
            payload_ = value.toStringUtf8();

        }

        /**
         * timestamp is field 5 here (tag 40), unlike SendPong, where it is field 2.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private long timestamp_;
        /**
         * <code>int64 timestamp = 5;</code>
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <code>int64 timestamp = 5;</code>
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            // Any long is kept; nothing checks it against another field.
            timestamp_ = value;
        }
        /**
         * <code>int64 timestamp = 5;</code>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * fromSource: field 6, varint tag 48.
         */
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        /**
         * A signed 32-bit value; negatives are legal and stored as given.
         */
        private int fromSource_;
        /**
         * <code>int32 fromSource = 6;</code>
         *
         * @return The fromSource.
         */
        @Override
        public int getFromSource() {
            return fromSource_;
        }

        /**
         * <code>int32 fromSource = 6;</code>
         *
         * @param value The fromSource to set.
         */
        private void setFromSource(int value) {
            // Stores the value with no check; 0 means the field is not written.
            fromSource_ = value;
        }

        /**
         * <code>int32 fromSource = 6;</code>
         */
        private void clearFromSource() {
            // Resetting to 0 removes field 6 from the output.
            fromSource_ = 0;
        }

        /**
         * Writes the six fields in order 1 to 6, skipping empty strings and zero numbers.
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
            // Zero is skipped, so 0 can't be told apart from absent on the wire.
            if (fromSource_ != 0) {
                // writeInt32 sign-extends negatives to 64 bits, so fromSource -1 costs 1 tag byte
                // plus 10 value bytes, while 5 costs 2 bytes in all.
                output.writeInt32(6, fromSource_);
            }
        }

        /**
         * Cached size; this check and writeTo must stay in step.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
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
                // Same varint sizing as SendPong's timestamp, under tag 40.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                // computeInt32Size sizes negatives as 10 bytes, matching the sign extension in
                // writeTo.
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, fromSource_);
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one SendMessage from a ByteString.
         */
        public static SendMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendMessage parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * One length-prefixed SendMessage per call.
         */
        public static SendMessage parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default SendMessage.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SendMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code SendMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendMessage, Builder> implements
                SendMessageOrBuilder {
            // Construct using com.belvinex.tim.proto.SendBodyProto.SendMessage.newBuilder()
            private Builder() {
                // Linked to the default instance until the first setter copies it.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string msg_id = 1;</code>
             * @return The msgId.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return The bytes for msgId.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The bytes for msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * <code>string from_account = 2;</code>
             * @return The fromAccount.
             */
            @Override
            public String getFromAccount() {
                return instance.getFromAccount();
            }
            /**
             * <code>string from_account = 2;</code>
             * @return The bytes for fromAccount.
             */
            @Override
            public com.google.protobuf.ByteString
            getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }
            /**
             * <code>string from_account = 2;</code>
             * @param value The fromAccount to set.
             * @return This builder for chaining.
             */
            public Builder setFromAccount(
                    String value) {
                copyOnWrite();
                instance.setFromAccount(value);
                return this;
            }
            /**
             * <code>string from_account = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearFromAccount() {
                copyOnWrite();
                instance.clearFromAccount();
                return this;
            }
            /**
             * <code>string from_account = 2;</code>
             * @param value The bytes for fromAccount to set.
             * @return This builder for chaining.
             */
            public Builder setFromAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFromAccountBytes(value);
                return this;
            }

            /**
             * <code>string to_account = 3;</code>
             * @return The toAccount.
             */
            @Override
            public String getToAccount() {
                return instance.getToAccount();
            }
            /**
             * <code>string to_account = 3;</code>
             * @return The bytes for toAccount.
             */
            @Override
            public com.google.protobuf.ByteString
            getToAccountBytes() {
                return instance.getToAccountBytes();
            }
            /**
             * <code>string to_account = 3;</code>
             * @param value The toAccount to set.
             * @return This builder for chaining.
             */
            public Builder setToAccount(
                    String value) {
                copyOnWrite();
                instance.setToAccount(value);
                return this;
            }
            /**
             * <code>string to_account = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearToAccount() {
                copyOnWrite();
                instance.clearToAccount();
                return this;
            }
            /**
             * <code>string to_account = 3;</code>
             * @param value The bytes for toAccount to set.
             * @return This builder for chaining.
             */
            public Builder setToAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setToAccountBytes(value);
                return this;
            }

            /**
             * <code>string payload = 4;</code>
             * @return The payload.
             */
            @Override
            public String getPayload() {
                return instance.getPayload();
            }
            /**
             * <code>string payload = 4;</code>
             * @return The bytes for payload.
             */
            @Override
            public com.google.protobuf.ByteString
            getPayloadBytes() {
                return instance.getPayloadBytes();
            }
            /**
             * <code>string payload = 4;</code>
             * @param value The payload to set.
             * @return This builder for chaining.
             */
            public Builder setPayload(
                    String value) {
                // Replaces the payload after copyOnWrite; null throws in the message's setter.
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }
            /**
             * <code>string payload = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }
            /**
             * <code>string payload = 4;</code>
             * @param value The bytes for payload to set.
             * @return This builder for chaining.
             */
            public Builder setPayloadBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayloadBytes(value);
                return this;
            }

            /**
             * <code>int64 timestamp = 5;</code>
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <code>int64 timestamp = 5;</code>
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <code>int64 timestamp = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <code>int32 fromSource = 6;</code>
             *
             * @return The fromSource.
             */
            @Override
            public int getFromSource() {
                return instance.getFromSource();
            }

            /**
             * <code>int32 fromSource = 6;</code>
             *
             * @param value The fromSource to set.
             */
            public Builder setFromSource(int value) {
                // Stores any int; 0 is the default and is then left off the wire.
                copyOnWrite();
                instance.setFromSource(value);
                return this;
            }

            /**
             * <code>int32 fromSource = 6;</code>
             */
            public Builder clearFromSource() {
                copyOnWrite();
                // Clears fromSource to 0.
                instance.clearFromSource();
                return this;
            }
        }
        /**
         * The dispatch for SendMessage.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendMessage other = (SendMessage) arg1;
                    // msgId merges like every string: non-empty on the other side wins.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(), fromAccount_,
                            !other.fromAccount_.isEmpty(), other.fromAccount_);
                    toAccount_ = visitor.visitString(!toAccount_.isEmpty(), toAccount_,
                            !other.toAccount_.isEmpty(), other.toAccount_);
                    payload_ = visitor.visitString(!payload_.isEmpty(), payload_,
                            !other.payload_.isEmpty(), other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    // visitInt with presence as != 0, so a merged-in fromSource of 0 never
                    // overwrites a set value.
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_,
                            other.fromSource_ != 0, other.fromSource_);
                    return this;
                }
                // The tag loop for SendMessage's six fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10, 18, 26 and 34 are the four string fields 1 to 4.
                                case 10:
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
                                // 40 is field 5, varint: timestamp.
                                case 40:
                                    timestamp_ = input.readInt64();
                                    break;
                                // 48 is field 6, varint: fromSource.
                                case 48:
                                    // readInt32 reads the varint and keeps the low 32 bits, so a
                                    // sign-extended 10-byte -1 reads back as -1.
                                    fromSource_ = input.readInt32();
                                    break;
                                default:
                                    // Any other tag is skipped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The parse error is wrapped with this partial SendMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // The fall-through target of the stream case.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, thread-safe creation of the SendMessage parser.
                    Parser<SendMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SendMessage>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty SendMessage.
         */
        private static final SendMessage DEFAULT_INSTANCE;
        static {
            // Built and frozen in the static initializer.
            SendMessage defaultInstance = new SendMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SendMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first parser request.
         */
        private static volatile Parser<SendMessage> PARSER;

        /**
         * Returns the shared SendMessage parser.
         */
        public static Parser<SendMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The same six-field layout as SendMessage, with group_id in place of to_account at field 3.
     */
    public interface SendGroupMessageOrBuilder extends
            MessageLiteOrBuilder {

        // string msg_id = 1;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        String getMsgId();
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        com.google.protobuf.ByteString
        getMsgIdBytes();

        // string from_account = 2;
        /**
         * <code>string from_account = 2;</code>
         * @return The fromAccount.
         */
        String getFromAccount();
        /**
         * <code>string from_account = 2;</code>
         * @return The bytes for fromAccount.
         */
        com.google.protobuf.ByteString
        getFromAccountBytes();

        // string group_id = 3;
        /**
         * <code>string group_id = 3;</code>
         * @return The groupId.
         */
        String getGroupId();
        /**
         * <code>string group_id = 3;</code>
         * @return The bytes for groupId.
         */
        com.google.protobuf.ByteString
        getGroupIdBytes();

        // string payload = 4;
        /**
         * <code>string payload = 4;</code>
         * @return The payload.
         */
        String getPayload();
        /**
         * <code>string payload = 4;</code>
         * @return The bytes for payload.
         */
        com.google.protobuf.ByteString
        getPayloadBytes();

        // int64 timestamp = 5;
        /**
         * <code>int64 timestamp = 5;</code>
         * @return The timestamp.
         */
        long getTimestamp();

        // int32 fromSource = 6;
        /**
         * <code>int32 fromSource = 6;</code>
         * @return The fromSource.
         */
        int getFromSource();
    }
    /**
     * Protobuf type {@code SendGroupMessage}
     */
    public  static final class SendGroupMessage extends
            GeneratedMessageLite<
                    SendGroupMessage, SendGroupMessage.Builder> implements
            SendGroupMessageOrBuilder {
        /**
         * Strings start empty; timestamp and fromSource start at 0.
         */
        private SendGroupMessage() {
            msgId_ = "";
            fromAccount_ = "";
            groupId_ = "";
            payload_ = "";
        }
        /**
         * Field 1, tag byte 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            // Encodes msgId_ afresh on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The msgId to set.
         */
        private void setMsgId(
                String value) {
            // Throws before the assignment when value is null.
            value.getClass();

            msgId_ = value;
        }
        /**
         * <code>string msg_id = 1;</code>
         */
        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The bytes for msgId to set.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();

        }

        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        private String fromAccount_;
        /**
         * <code>string from_account = 2;</code>
         * @return The fromAccount.
         */
        @Override
        public String getFromAccount() {
            return fromAccount_;
        }
        /**
         * <code>string from_account = 2;</code>
         * @return The bytes for fromAccount.
         */
        @Override
        public com.google.protobuf.ByteString
        getFromAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fromAccount_);
        }
        /**
         * <code>string from_account = 2;</code>
         * @param value The fromAccount to set.
         */
        private void setFromAccount(
                String value) {
            value.getClass();

            fromAccount_ = value;
        }
        /**
         * <code>string from_account = 2;</code>
         */
        private void clearFromAccount() {

            fromAccount_ = getDefaultInstance().getFromAccount();
        }
        /**
         * <code>string from_account = 2;</code>
         * @param value The bytes for fromAccount to set.
         */
        private void setFromAccountBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            fromAccount_ = value.toStringUtf8();

        }

        /**
         * group_id: field 3, tag 26, the same tag SendMessage uses for to_account, so the bytes of
         * one parse as the other, with that value landing in the field numbered 3.
         */
        public static final int GROUP_ID_FIELD_NUMBER = 3;
        private String groupId_;
        /**
         * <code>string group_id = 3;</code>
         * @return The groupId.
         */
        @Override
        public String getGroupId() {
            return groupId_;
        }
        /**
         * <code>string group_id = 3;</code>
         * @return The bytes for groupId.
         */
        @Override
        public com.google.protobuf.ByteString
        getGroupIdBytes() {
            // A new UTF-8 ByteString per call.
            return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
        }
        /**
         * <code>string group_id = 3;</code>
         * @param value The groupId to set.
         */
        private void setGroupId(
                String value) {
            value.getClass();

            // Stored as given once the null check has passed.
            groupId_ = value;
        }
        /**
         * <code>string group_id = 3;</code>
         */
        private void clearGroupId() {

            groupId_ = getDefaultInstance().getGroupId();
        }
        /**
         * <code>string group_id = 3;</code>
         * @param value The bytes for groupId to set.
         */
        private void setGroupIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Assigned after the UTF-8 check.
            groupId_ = value.toStringUtf8();

        }

        public static final int PAYLOAD_FIELD_NUMBER = 4;
        private String payload_;
        /**
         * <code>string payload = 4;</code>
         * @return The payload.
         */
        @Override
        public String getPayload() {
            return payload_;
        }
        /**
         * <code>string payload = 4;</code>
         * @return The bytes for payload.
         */
        @Override
        public com.google.protobuf.ByteString
        getPayloadBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payload_);
        }
        /**
         * <code>string payload = 4;</code>
         * @param value The payload to set.
         */
        private void setPayload(
                String value) {
            value.getClass();

            payload_ = value;
        }
        /**
         * <code>string payload = 4;</code>
         */
        private void clearPayload() {

            payload_ = getDefaultInstance().getPayload();
        }
        /**
         * <code>string payload = 4;</code>
         * @param value The bytes for payload to set.
         */
        private void setPayloadBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            payload_ = value.toStringUtf8();

        }

        /**
         * timestamp: field 5, tag 40.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private long timestamp_;
        /**
         * <code>int64 timestamp = 5;</code>
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <code>int64 timestamp = 5;</code>
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        /**
         * <code>int64 timestamp = 5;</code>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * fromSource: field 6, tag 48.
         */
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        private int fromSource_;
        /**
         * <code>int32 fromSource = 6;</code>
         * @return The fromSource.
         */
        @Override
        public int getFromSource() {
            return fromSource_;
        }
        /**
         * <code>int32 fromSource = 6;</code>
         * @param value The fromSource to set.
         */
        private void setFromSource(int value) {

            // Any int is stored unchecked.
            fromSource_ = value;
        }
        /**
         * <code>int32 fromSource = 6;</code>
         */
        private void clearFromSource() {

            fromSource_ = 0;
        }

        /**
         * Writes fields 1 to 6 in order, skipping default values.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                output.writeString(2, getFromAccount());
            }
            // Left out when empty, like every string here; nothing in this class requires a group
            // id to be present.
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
                // Negative values take 10 bytes after the tag, as in SendMessage.
                output.writeInt32(6, fromSource_);
            }
        }

        /**
         * Cached size, recomputed only while the cache holds -1.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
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
            if (!groupId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getGroupId());
            }
            // Counts tag, length and UTF-8 bytes of payload.
            if (!payload_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getPayload());
            }
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, fromSource_);
            }
            // Cached for the next call.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one SendGroupMessage.
         */
        public static SendGroupMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendGroupMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendGroupMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendGroupMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed SendGroupMessage.
         */
        public static SendGroupMessage parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendGroupMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendGroupMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendGroupMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SendGroupMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code SendGroupMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendGroupMessage, Builder> implements
                SendGroupMessageOrBuilder {
            // Construct using com.belvinex.tim.proto.SendBodyProto.SendGroupMessage.newBuilder()
            private Builder() {
                // Starts on the shared default; the first change makes a private copy.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string msg_id = 1;</code>
             * @return The msgId.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return The bytes for msgId.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The bytes for msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * <code>string from_account = 2;</code>
             * @return The fromAccount.
             */
            @Override
            public String getFromAccount() {
                return instance.getFromAccount();
            }
            /**
             * <code>string from_account = 2;</code>
             * @return The bytes for fromAccount.
             */
            @Override
            public com.google.protobuf.ByteString
            getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }
            /**
             * <code>string from_account = 2;</code>
             * @param value The fromAccount to set.
             * @return This builder for chaining.
             */
            public Builder setFromAccount(
                    String value) {
                copyOnWrite();
                instance.setFromAccount(value);
                return this;
            }
            /**
             * <code>string from_account = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearFromAccount() {
                copyOnWrite();
                instance.clearFromAccount();
                return this;
            }
            /**
             * <code>string from_account = 2;</code>
             * @param value The bytes for fromAccount to set.
             * @return This builder for chaining.
             */
            public Builder setFromAccountBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFromAccountBytes(value);
                return this;
            }

            /**
             * <code>string group_id = 3;</code>
             * @return The groupId.
             */
            @Override
            public String getGroupId() {
                return instance.getGroupId();
            }
            /**
             * <code>string group_id = 3;</code>
             * @return The bytes for groupId.
             */
            @Override
            public com.google.protobuf.ByteString
            getGroupIdBytes() {
                return instance.getGroupIdBytes();
            }
            /**
             * <code>string group_id = 3;</code>
             * @param value The groupId to set.
             * @return This builder for chaining.
             */
            public Builder setGroupId(
                    String value) {
                // copyOnWrite, then the null-checked store.
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }
            /**
             * <code>string group_id = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearGroupId() {
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }
            /**
             * <code>string group_id = 3;</code>
             * @param value The bytes for groupId to set.
             * @return This builder for chaining.
             */
            public Builder setGroupIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGroupIdBytes(value);
                return this;
            }

            /**
             * <code>string payload = 4;</code>
             * @return The payload.
             */
            @Override
            public String getPayload() {
                return instance.getPayload();
            }
            /**
             * <code>string payload = 4;</code>
             * @return The bytes for payload.
             */
            @Override
            public com.google.protobuf.ByteString
            getPayloadBytes() {
                return instance.getPayloadBytes();
            }
            /**
             * <code>string payload = 4;</code>
             * @param value The payload to set.
             * @return This builder for chaining.
             */
            public Builder setPayload(
                    String value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }
            /**
             * <code>string payload = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }
            /**
             * <code>string payload = 4;</code>
             * @param value The bytes for payload to set.
             * @return This builder for chaining.
             */
            public Builder setPayloadBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayloadBytes(value);
                return this;
            }

            /**
             * <code>int64 timestamp = 5;</code>
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <code>int64 timestamp = 5;</code>
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <code>int64 timestamp = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <code>int32 fromSource = 6;</code>
             * @return The fromSource.
             */
            @Override
            public int getFromSource() {
                return instance.getFromSource();
            }
            /**
             * <code>int32 fromSource = 6;</code>
             * @param value The fromSource to set.
             * @return This builder for chaining.
             */
            public Builder setFromSource(int value) {
                // Stores fromSource after copying the instance if needed.
                copyOnWrite();
                instance.setFromSource(value);
                return this;
            }
            /**
             * <code>int32 fromSource = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearFromSource() {
                copyOnWrite();
                instance.clearFromSource();
                return this;
            }
        }
        /**
         * The dispatch for SendGroupMessage.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendGroupMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendGroupMessage other = (SendGroupMessage) arg1;
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(), fromAccount_,
                            !other.fromAccount_.isEmpty(), other.fromAccount_);
                    // groupId merges like the other strings: a non-empty value from other wins.
                    groupId_ = visitor.visitString(!groupId_.isEmpty(), groupId_,
                            !other.groupId_.isEmpty(), other.groupId_);
                    payload_ = visitor.visitString(!payload_.isEmpty(), payload_,
                            !other.payload_.isEmpty(), other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    // A zero fromSource in other leaves this one unchanged.
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_,
                            other.fromSource_ != 0, other.fromSource_);
                    return this;
                }
                // The tag loop for the six fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    fromAccount_ = input.readStringRequireUtf8();
                                    break;
                                // 26 is field 3, group_id.
                                case 26:
                                    groupId_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    payload_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    timestamp_ = input.readInt64();
                                    break;
                                // 48 is field 6, fromSource, read as int32.
                                case 48:
                                    fromSource_ = input.readInt32();
                                    break;
                                default:
                                    // Unknown fields are skipped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error together with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached on the fall-through from the stream case.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy parser creation.
                    Parser<SendGroupMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendGroupMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SendGroupMessage>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty SendGroupMessage.
         */
        private static final SendGroupMessage DEFAULT_INSTANCE;
        static {
            // Set up during class initialisation.
            SendGroupMessage defaultInstance = new SendGroupMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SendGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled in once by GET_PARSER.
         */
        private static volatile Parser<SendGroupMessage> PARSER;

        /**
         * Returns the shared SendGroupMessage parser.
         */
        public static Parser<SendGroupMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A read view of SendCommand: three strings.
     */
    public interface SendCommandOrBuilder extends
            MessageLiteOrBuilder {

        // string msg_id = 1;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        String getMsgId();
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        com.google.protobuf.ByteString
        getMsgIdBytes();

        // string command = 2;
        /**
         * <code>string command = 2;</code>
         * @return The command.
         */
        String getCommand();
        /**
         * <code>string command = 2;</code>
         * @return The bytes for command.
         */
        com.google.protobuf.ByteString
        getCommandBytes();

        // string content = 3;
        /**
         * <code>string content = 3;</code>
         * @return The content.
         */
        String getContent();
        /**
         * <code>string content = 3;</code>
         * @return The bytes for content.
         */
        com.google.protobuf.ByteString
        getContentBytes();
    }
    /**
     * Protobuf type {@code SendCommand}
     */
    public  static final class SendCommand extends
            GeneratedMessageLite<
                    SendCommand, SendCommand.Builder> implements
            SendCommandOrBuilder {
        /**
         * All three strings start empty so their isEmpty checks never see null.
         */
        private SendCommand() {
            msgId_ = "";
            command_ = "";
            content_ = "";
        }
        /**
         * Field 1, tag byte 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        /**
         * <code>string msg_id = 1;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }
        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            // Fresh encoding of msgId_ on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The msgId to set.
         */
        private void setMsgId(
                String value) {
            // Rejects null before the assignment.
            value.getClass();

            msgId_ = value;
        }
        /**
         * <code>string msg_id = 1;</code>
         */
        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }
        /**
         * <code>string msg_id = 1;</code>
         * @param value The bytes for msgId to set.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();

        }

        /**
         * command: field 2, tag byte 18. It is an opaque string; nothing in this class restricts
         * its values.
         */
        public static final int COMMAND_FIELD_NUMBER = 2;
        private String command_;
        /**
         * <code>string command = 2;</code>
         * @return The command.
         */
        @Override
        public String getCommand() {
            return command_;
        }
        /**
         * <code>string command = 2;</code>
         * @return The bytes for command.
         */
        @Override
        public com.google.protobuf.ByteString
        getCommandBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(command_);
        }
        /**
         * <code>string command = 2;</code>
         * @param value The command to set.
         */
        private void setCommand(
                String value) {
            value.getClass();

            // Any non-null string is accepted, the empty one included, which then is not written.
            command_ = value;
        }
        /**
         * <code>string command = 2;</code>
         */
        private void clearCommand() {

            command_ = getDefaultInstance().getCommand();
        }
        /**
         * <code>string command = 2;</code>
         * @param value The bytes for command to set.
         */
        private void setCommandBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Stored once the bytes are accepted as UTF-8.
            command_ = value.toStringUtf8();

        }

        /**
         * content: field 3, tag byte 26.
         */
        public static final int CONTENT_FIELD_NUMBER = 3;
        private String content_;
        /**
         * <code>string content = 3;</code>
         * @return The content.
         */
        @Override
        public String getContent() {
            return content_;
        }
        /**
         * <code>string content = 3;</code>
         * @return The bytes for content.
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }
        /**
         * <code>string content = 3;</code>
         * @param value The content to set.
         */
        private void setContent(
                String value) {
            value.getClass();

            // Stored as given; no length limit is applied here.
            content_ = value;
        }
        /**
         * <code>string content = 3;</code>
         */
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }
        /**
         * <code>string content = 3;</code>
         * @param value The bytes for content to set.
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Assigned after checkByteStringIsUtf8.
            content_ = value.toStringUtf8();

        }

        /**
         * Writes msg_id, command and content in order, each only when non-empty.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (!command_.isEmpty()) {
                output.writeString(2, getCommand());
            }
            if (!content_.isEmpty()) {
                output.writeString(3, getContent());
            }
        }

        /**
         * Cached size, with -1 meaning not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getMsgId());
            }
            if (!command_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getCommand());
            }
            // Example: content "hi" adds 4 bytes: tag 26, length 2 and two bytes.
            if (!content_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getContent());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one SendCommand from a ByteString.
         */
        public static SendCommand parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendCommand parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendCommand parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendCommand parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendCommand parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed SendCommand.
         */
        public static SendCommand parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendCommand parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendCommand parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendCommand parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default SendCommand.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SendCommand prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code SendCommand}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendCommand, Builder> implements
                SendCommandOrBuilder {
            // Construct using com.belvinex.tim.proto.SendBodyProto.SendCommand.newBuilder()
            private Builder() {
                // Shares the default until the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string msg_id = 1;</code>
             * @return The msgId.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return The bytes for msgId.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }
            /**
             * <code>string msg_id = 1;</code>
             * @param value The bytes for msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * <code>string command = 2;</code>
             * @return The command.
             */
            @Override
            public String getCommand() {
                return instance.getCommand();
            }
            /**
             * <code>string command = 2;</code>
             * @return The bytes for command.
             */
            @Override
            public com.google.protobuf.ByteString
            getCommandBytes() {
                return instance.getCommandBytes();
            }
            /**
             * <code>string command = 2;</code>
             * @param value The command to set.
             * @return This builder for chaining.
             */
            public Builder setCommand(
                    String value) {
                // copyOnWrite, then the null-checked set of command.
                copyOnWrite();
                instance.setCommand(value);
                return this;
            }
            /**
             * <code>string command = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearCommand() {
                copyOnWrite();
                instance.clearCommand();
                return this;
            }
            /**
             * <code>string command = 2;</code>
             * @param value The bytes for command to set.
             * @return This builder for chaining.
             */
            public Builder setCommandBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCommandBytes(value);
                return this;
            }

            /**
             * <code>string content = 3;</code>
             * @return The content.
             */
            @Override
            public String getContent() {
                return instance.getContent();
            }
            /**
             * <code>string content = 3;</code>
             * @return The bytes for content.
             */
            @Override
            public com.google.protobuf.ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }
            /**
             * <code>string content = 3;</code>
             * @param value The content to set.
             * @return This builder for chaining.
             */
            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            /**
             * <code>string content = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearContent() {
                copyOnWrite();
                // Resets content to the empty string.
                instance.clearContent();
                return this;
            }
            /**
             * <code>string content = 3;</code>
             * @param value The bytes for content to set.
             * @return This builder for chaining.
             */
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
        }
        /**
         * The dispatch for SendCommand.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendCommand();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendCommand other = (SendCommand) arg1;
                    // Each of the three strings merges independently: non-empty on the other side
                    // replaces.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    command_ = visitor.visitString(!command_.isEmpty(), command_,
                            !other.command_.isEmpty(), other.command_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_,
                            !other.content_.isEmpty(), other.content_);
                    return this;
                }
                // The tag loop for three string fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                // 18 is field 2, command.
                                case 18:
                                    command_ = input.readStringRequireUtf8();
                                    break;
                                // 26 is field 3, content.
                                case 26:
                                    content_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Other tags are skipped and not kept.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The parse failure is wrapped with the partial command attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // The fall-through target after the stream case.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, thread-safe creation of the SendCommand parser.
                    Parser<SendCommand> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendCommand.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SendCommand>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty SendCommand.
         */
        private static final SendCommand DEFAULT_INSTANCE;
        static {
            // Initialised and frozen when the class loads.
            SendCommand defaultInstance = new SendCommand();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SendCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once on the first parser request.
         */
        private static volatile Parser<SendCommand> PARSER;

        /**
         * Returns the shared SendCommand parser.
         */
        public static Parser<SendCommand> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A read view of SendClientAck: an enum, a string and two int64 values.
     */
    public interface SendClientAckOrBuilder extends
            MessageLiteOrBuilder {

        // .SendClientAck.AckType ack_type = 1;
        /**
         * <code>.SendClientAck.AckType ack_type = 1;</code>
         * @return The enum numeric value on the wire for ackType.
         */
        int getAckTypeValue();
        /**
         * <code>.SendClientAck.AckType ack_type = 1;</code>
         * @return The ackType.
         */
        SendClientAck.AckType getAckType();

        // string msg_id = 2;
        /**
         * <code>string msg_id = 2;</code>
         * @return The msgId.
         */
        String getMsgId();
        /**
         * <code>string msg_id = 2;</code>
         * @return The bytes for msgId.
         */
        com.google.protobuf.ByteString
        getMsgIdBytes();

        // int64 start_time = 3;
        /**
         * <code>int64 start_time = 3;</code>
         * @return The startTime.
         */
        long getStartTime();

        // int64 last_time = 4;
        /**
         * <code>int64 last_time = 4;</code>
         * @return The lastTime.
         */
        long getLastTime();
    }
    /**
     * Protobuf type {@code SendClientAck}
     */
    public  static final class SendClientAck extends
            GeneratedMessageLite<
                    SendClientAck, SendClientAck.Builder> implements
            SendClientAckOrBuilder {
        /**
         * Only msgId needs an explicit start value; ackType_ 0 is ONLINE_MSG, and both times start
         * at 0L.
         */
        private SendClientAck() {
            msgId_ = "";
        }
        /**
         * Protobuf enum {@code SendClientAck.AckType}
         */
        public enum AckType
                implements Internal.EnumLite {
            /**
             * <code>ONLINE_MSG = 0;</code>
             */
            ONLINE_MSG(0),
            /**
             * <code>OFFLINE_MSG = 1;</code>
             */
            OFFLINE_MSG(1),
            /**
             * <code>GROUP_ONLINE_MSG = 2;</code>
             */
            GROUP_ONLINE_MSG(2),
            /**
             * <code>GROUP_OFFLINE_MSG = 3;</code>
             */
            GROUP_OFFLINE_MSG(3),
            /**
             * As in DataType, UNRECOGNIZED is returned by getAckType for numbers with no constant
             * and never by forNumber.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>ONLINE_MSG = 0;</code>
             */
            public static final int ONLINE_MSG_VALUE = 0;
            /**
             * <code>OFFLINE_MSG = 1;</code>
             */
            public static final int OFFLINE_MSG_VALUE = 1;
            /**
             * <code>GROUP_ONLINE_MSG = 2;</code>
             */
            public static final int GROUP_ONLINE_MSG_VALUE = 2;
            /**
             * <code>GROUP_OFFLINE_MSG = 3;</code>
             */
            public static final int GROUP_OFFLINE_MSG_VALUE = 3;

            @Override
            public final int getNumber() {
                // Returns -1 for UNRECOGNIZED, the stored constructor value.
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static AckType valueOf(int value) {
                // The same lookup as forNumber, null included.
                return forNumber(value);
            }

            /**
             * Numbers 0 to 3 map to constants; anything else, such as 4, yields null.
             */
            public static AckType forNumber(int value) {
                switch (value) {
                    case 0: return ONLINE_MSG;
                    case 1: return OFFLINE_MSG;
                    case 2: return GROUP_ONLINE_MSG;
                    case 3: return GROUP_OFFLINE_MSG;
                    default: return null;
                }
            }

            /**
             * The EnumLiteMap form of forNumber.
             */
            public static Internal.EnumLiteMap<AckType>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * A stateless adapter delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<
                    AckType> internalValueMap =
                    new Internal.EnumLiteMap<AckType>() {
                        @Override
                        public AckType findValueByNumber(int number) {
                            return AckType.forNumber(number);
                        }
                    };

            /**
             * The constant's wire number.
             */
            private final int value;

            private AckType(int value) {
                this.value = value;
            }
        }

        /**
         * ack_type: field 1, varint tag 8.
         */
        public static final int ACK_TYPE_FIELD_NUMBER = 1;
        /**
         * The raw number, which may lie outside AckType after parsing or setAckTypeValue.
         */
        private int ackType_;
        /**
         * <code>.SendClientAck.AckType ack_type = 1;</code>
         * @return The enum numeric value on the wire for ackType.
         */
        @Override
        public int getAckTypeValue() {
            // Returns the raw number, unknown values included.
            return ackType_;
        }
        /**
         * <code>.SendClientAck.AckType ack_type = 1;</code>
         * @return The ackType.
         */
        @Override
        public AckType getAckType() {
            // Example: ackType_ 7 has no constant, so forNumber gives null and the next line
            // returns UNRECOGNIZED.
            AckType result = AckType.forNumber(ackType_);
            return result == null ? AckType.UNRECOGNIZED : result;
        }
        /**
         * <code>.SendClientAck.AckType ack_type = 1;</code>
         * @param value The enum numeric value on the wire for ackType to set.
         */
        private void setAckTypeValue(int value) {
            // No range check; the number is written as is.
            ackType_ = value;
        }
        /**
         * <code>.SendClientAck.AckType ack_type = 1;</code>
         * @param value The ackType to set.
         */
        private void setAckType(AckType value) {
            // Throws NullPointerException for null before ackType_ changes.
            value.getClass();
            ackType_ = value.getNumber();

        }
        /**
         * <code>.SendClientAck.AckType ack_type = 1;</code>
         */
        private void clearAckType() {

            // 0, ONLINE_MSG, the default that writeTo leaves out.
            ackType_ = 0;
        }

        /**
         * msg_id is field 2 here, tag 18, unlike the other messages, where msg_id is field 1.
         */
        public static final int MSG_ID_FIELD_NUMBER = 2;
        private String msgId_;
        /**
         * <code>string msg_id = 2;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return msgId_;
        }
        /**
         * <code>string msg_id = 2;</code>
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
        }
        /**
         * <code>string msg_id = 2;</code>
         * @param value The msgId to set.
         */
        private void setMsgId(
                String value) {
            // Null is rejected before the assignment.
            value.getClass();

            msgId_ = value;
        }
        /**
         * <code>string msg_id = 2;</code>
         */
        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }
        /**
         * <code>string msg_id = 2;</code>
         * @param value The bytes for msgId to set.
         */
        private void setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Assigned after the UTF-8 check passes.
            msgId_ = value.toStringUtf8();

        }

        /**
         * start_time: field 3, varint tag 24.
         */
        public static final int START_TIME_FIELD_NUMBER = 3;
        private long startTime_;
        /**
         * <code>int64 start_time = 3;</code>
         * @return The startTime.
         */
        @Override
        public long getStartTime() {
            return startTime_;
        }
        /**
         * <code>int64 start_time = 3;</code>
         * @param value The startTime to set.
         */
        private void setStartTime(long value) {

            // Any long is stored; nothing compares it with last_time.
            startTime_ = value;
        }
        /**
         * <code>int64 start_time = 3;</code>
         */
        private void clearStartTime() {

            startTime_ = 0L;
        }

        /**
         * last_time: field 4, varint tag 32.
         */
        public static final int LAST_TIME_FIELD_NUMBER = 4;
        private long lastTime_;
        /**
         * <code>int64 last_time = 4;</code>
         * @return The lastTime.
         */
        @Override
        public long getLastTime() {
            return lastTime_;
        }
        /**
         * <code>int64 last_time = 4;</code>
         * @param value The lastTime to set.
         */
        private void setLastTime(long value) {

            // Stored unchecked, like start_time.
            lastTime_ = value;
        }
        /**
         * <code>int64 last_time = 4;</code>
         */
        private void clearLastTime() {

            lastTime_ = 0L;
        }

        /**
         * Writes the four fields in order, skipping default values.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // ONLINE_MSG is 0 and is therefore never written; a reader sees it as the default.
            if (ackType_ != AckType.ONLINE_MSG.getNumber()) {
                output.writeEnum(1, ackType_);
            }
            if (!msgId_.isEmpty()) {
                output.writeString(2, getMsgId());
            }
            // A zero start_time is not written.
            if (startTime_ != 0L) {
                output.writeInt64(3, startTime_);
            }
            if (lastTime_ != 0L) {
                output.writeInt64(4, lastTime_);
            }
        }

        /**
         * Cached size; -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (ackType_ != AckType.ONLINE_MSG.getNumber()) {
                // Example: ackType_ 3 (GROUP_OFFLINE_MSG) costs 2 bytes, tag 8 and varint 3.
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, ackType_);
            }
            if (!msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getMsgId());
            }
            if (startTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, startTime_);
            }
            if (lastTime_ != 0L) {
                // Counts tag 32 plus the varint size of lastTime_; negatives cost 10 bytes.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, lastTime_);
            }
            // Cached for the next call.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one SendClientAck from a ByteString.
         */
        public static SendClientAck parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendClientAck parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientAck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SendClientAck parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientAck parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendClientAck parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed SendClientAck.
         */
        public static SendClientAck parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendClientAck parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendClientAck parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SendClientAck parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default SendClientAck.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SendClientAck prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code SendClientAck}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendClientAck, Builder> implements
                SendClientAckOrBuilder {
            // Construct using com.belvinex.tim.proto.SendBodyProto.SendClientAck.newBuilder()
            private Builder() {
                // Bound to the default until the first setter copies it.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.SendClientAck.AckType ack_type = 1;</code>
             * @return The enum numeric value on the wire for ackType.
             */
            @Override
            public int getAckTypeValue() {
                return instance.getAckTypeValue();
            }
            /**
             * <code>.SendClientAck.AckType ack_type = 1;</code>
             * @param value The enum numeric value on the wire for ackType to set.
             * @return This builder for chaining.
             */
            public Builder setAckTypeValue(int value) {
                // Stores any int as the ack type after copyOnWrite.
                copyOnWrite();
                instance.setAckTypeValue(value);
                return this;
            }
            /**
             * <code>.SendClientAck.AckType ack_type = 1;</code>
             * @return The ackType.
             */
            @Override
            public AckType getAckType() {
                return instance.getAckType();
            }
            /**
             * <code>.SendClientAck.AckType ack_type = 1;</code>
             * @param value The ackType to set.
             * @return This builder for chaining.
             */
            public Builder setAckType(AckType value) {
                // Throws in the message's setter for null, after the copy is made.
                copyOnWrite();
                instance.setAckType(value);
                return this;
            }
            /**
             * <code>.SendClientAck.AckType ack_type = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearAckType() {
                copyOnWrite();
                // Resets the ack type to ONLINE_MSG.
                instance.clearAckType();
                return this;
            }

            /**
             * <code>string msg_id = 2;</code>
             * @return The msgId.
             */
            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }
            /**
             * <code>string msg_id = 2;</code>
             * @return The bytes for msgId.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }
            /**
             * <code>string msg_id = 2;</code>
             * @param value The msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }
            /**
             * <code>string msg_id = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }
            /**
             * <code>string msg_id = 2;</code>
             * @param value The bytes for msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            /**
             * <code>int64 start_time = 3;</code>
             * @return The startTime.
             */
            @Override
            public long getStartTime() {
                return instance.getStartTime();
            }
            /**
             * <code>int64 start_time = 3;</code>
             * @param value The startTime to set.
             * @return This builder for chaining.
             */
            public Builder setStartTime(long value) {
                // Stores start_time unchecked.
                copyOnWrite();
                instance.setStartTime(value);
                return this;
            }
            /**
             * <code>int64 start_time = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearStartTime() {
                copyOnWrite();
                instance.clearStartTime();
                return this;
            }

            /**
             * <code>int64 last_time = 4;</code>
             * @return The lastTime.
             */
            @Override
            public long getLastTime() {
                return instance.getLastTime();
            }
            /**
             * <code>int64 last_time = 4;</code>
             * @param value The lastTime to set.
             * @return This builder for chaining.
             */
            public Builder setLastTime(long value) {
                copyOnWrite();
                // Stores last_time unchecked.
                instance.setLastTime(value);
                return this;
            }
            /**
             * <code>int64 last_time = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearLastTime() {
                copyOnWrite();
                instance.clearLastTime();
                return this;
            }
        }
        /**
         * The dispatch for SendClientAck.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendClientAck();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendClientAck other = (SendClientAck) arg1;
                    // A merged ack type of 0 never overwrites a set one, since presence is != 0.
                    ackType_ = visitor.visitInt(ackType_ != 0, ackType_,
                            other.ackType_ != 0, other.ackType_);
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    // Under merge, a non-zero start_time from other wins.
                    startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                            other.startTime_ != 0L, other.startTime_);
                    // last_time merges the same way as start_time.
                    lastTime_ = visitor.visitLong(lastTime_ != 0L, lastTime_,
                            other.lastTime_ != 0L, other.lastTime_);
                    return this;
                }
                // The tag loop for the four fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 is field 1, varint: ack_type, read raw with readEnum.
                                case 8:
                                    ackType_ = input.readEnum();
                                    break;
                                // 18 is field 2, length-delimited: msg_id.
                                case 18:
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                // 24 is field 3, varint: start_time.
                                case 24:
                                    startTime_ = input.readInt64();
                                    break;
                                // 32 is field 4, varint: last_time.
                                case 32:
                                    lastTime_ = input.readInt64();
                                    break;
                                default:
                                    // Unknown tags are skipped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped together with the partial acknowledgement.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached by the fall-through from the stream case.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation of the SendClientAck parser.
                    Parser<SendClientAck> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendClientAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SendClientAck>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty SendClientAck: ONLINE_MSG, empty msgId, zero times.
         */
        private static final SendClientAck DEFAULT_INSTANCE;
        static {
            // Built and frozen during class initialisation.
            SendClientAck defaultInstance = new SendClientAck();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SendClientAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until GET_PARSER first runs.
         */
        private static volatile Parser<SendClientAck> PARSER;

        /**
         * Returns the shared SendClientAck parser.
         */
        public static Parser<SendClientAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
