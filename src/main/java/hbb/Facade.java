package hbb;

import com.google.protobuf.GeneratedMessageLite;

public final class Facade {
    private Facade() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface ConnectionsCloseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string addr = 1;</code>
         * @return The addr.
         */
        java.lang.String getAddr();
        /**
         * <code>string addr = 1;</code>
         * @return The bytes for addr.
         */
        com.google.protobuf.ByteString
        getAddrBytes();
    }
    public static final class ConnectionsClose extends
            com.google.protobuf.GeneratedMessageLite<
                    ConnectionsClose, ConnectionsClose.Builder> implements
            ConnectionsCloseOrBuilder {
        private ConnectionsClose() {
            addr_ = "";
        }
        public static final int ADDR_FIELD_NUMBER = 1;
        private java.lang.String addr_;
        /**
         * <code>string addr = 1;</code>
         * @return The addr.
         */
        @java.lang.Override
        public java.lang.String getAddr() {
            return addr_;
        }
        /**
         * <code>string addr = 1;</code>
         * @return The bytes for addr.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAddrBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(addr_);
        }
        /**
         * <code>string addr = 1;</code>
         * @param value The addr to set.
         */
        private void setAddr(
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();

            addr_ = value;
        }
        /**
         * <code>string addr = 1;</code>
         */
        private void clearAddr() {

            addr_ = getDefaultInstance().getAddr();
        }
        /**
         * <code>string addr = 1;</code>
         * @param value The bytes for addr to set.
         */
        private void setAddrBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            addr_ = value.toStringUtf8();

        }

        public static ConnectionsClose parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionsClose parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionsClose parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionsClose parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionsClose parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionsClose parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionsClose parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionsClose parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectionsClose parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConnectionsClose parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectionsClose parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionsClose parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ConnectionsClose prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ConnectionsClose, Builder> implements
                ConnectionsCloseOrBuilder {
            // Construct using Facade.ConnectionsClose.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string addr = 1;</code>
             * @return The addr.
             */
            @java.lang.Override
            public java.lang.String getAddr() {
                return instance.getAddr();
            }
            /**
             * <code>string addr = 1;</code>
             * @return The bytes for addr.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getAddrBytes() {
                return instance.getAddrBytes();
            }
            /**
             * <code>string addr = 1;</code>
             * @param value The addr to set.
             * @return This builder for chaining.
             */
            public Builder setAddr(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAddr(value);
                return this;
            }
            /**
             * <code>string addr = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearAddr() {
                copyOnWrite();
                instance.clearAddr();
                return this;
            }
            /**
             * <code>string addr = 1;</code>
             * @param value The bytes for addr to set.
             * @return This builder for chaining.
             */
            public Builder setAddrBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAddrBytes(value);
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectionsClose();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "addr_",
                    };
                    java.lang.String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ConnectionsClose> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConnectionsClose.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ConnectionsClose>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ConnectionsClose DEFAULT_INSTANCE;
        static {
            ConnectionsClose defaultInstance = new ConnectionsClose();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ConnectionsClose.class, defaultInstance);
        }

        public static ConnectionsClose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ConnectionsClose> PARSER;

        public static com.google.protobuf.Parser<ConnectionsClose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface ConnectionTrafficOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string uuid = 1;</code>
         * @return The uuid.
         */
        java.lang.String getUuid();
        /**
         * <code>string uuid = 1;</code>
         * @return The bytes for uuid.
         */
        com.google.protobuf.ByteString
        getUuidBytes();

        /**
         * <code>bool active = 2;</code>
         * @return The active.
         */
        boolean getActive();

        /**
         * <code>int64 traffic = 3;</code>
         * @return The traffic.
         */
        long getTraffic();
    }
    public static final class ConnectionTraffic extends
            com.google.protobuf.GeneratedMessageLite<
                    ConnectionTraffic, ConnectionTraffic.Builder> implements
            ConnectionTrafficOrBuilder {
        private ConnectionTraffic() {
            uuid_ = "";
        }
        public static final int UUID_FIELD_NUMBER = 1;
        private java.lang.String uuid_;
        /**
         * <code>string uuid = 1;</code>
         * @return The uuid.
         */
        @java.lang.Override
        public java.lang.String getUuid() {
            return uuid_;
        }
        /**
         * <code>string uuid = 1;</code>
         * @return The bytes for uuid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUuidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
        }
        /**
         * <code>string uuid = 1;</code>
         * @param value The uuid to set.
         */
        private void setUuid(
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();

            uuid_ = value;
        }
        /**
         * <code>string uuid = 1;</code>
         */
        private void clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
        }
        /**
         * <code>string uuid = 1;</code>
         * @param value The bytes for uuid to set.
         */
        private void setUuidBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            uuid_ = value.toStringUtf8();

        }

        public static final int ACTIVE_FIELD_NUMBER = 2;
        private boolean active_;
        /**
         * <code>bool active = 2;</code>
         * @return The active.
         */
        @java.lang.Override
        public boolean getActive() {
            return active_;
        }
        /**
         * <code>bool active = 2;</code>
         * @param value The active to set.
         */
        private void setActive(boolean value) {
            
            active_ = value;
        }
        /**
         * <code>bool active = 2;</code>
         */
        private void clearActive() {
            
            active_ = false;
        }

        public static final int TRAFFIC_FIELD_NUMBER = 3;
        private long traffic_;
        /**
         * <code>int64 traffic = 3;</code>
         * @return The traffic.
         */
        @java.lang.Override
        public long getTraffic() {
            return traffic_;
        }
        /**
         * <code>int64 traffic = 3;</code>
         * @param value The traffic to set.
         */
        private void setTraffic(long value) {

            traffic_ = value;
        }
        /**
         * <code>int64 traffic = 3;</code>
         */
        private void clearTraffic() {

            traffic_ = 0L;
        }

        public static ConnectionTraffic parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionTraffic parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionTraffic parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionTraffic parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionTraffic parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionTraffic parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionTraffic parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionTraffic parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectionTraffic parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConnectionTraffic parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectionTraffic parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionTraffic parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ConnectionTraffic prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ConnectionTraffic, Builder> implements
                ConnectionTrafficOrBuilder {
            // Construct using Facade.ConnectionTraffic.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string uuid = 1;</code>
             * @return The uuid.
             */
            @java.lang.Override
            public java.lang.String getUuid() {
                return instance.getUuid();
            }
            /**
             * <code>string uuid = 1;</code>
             * @return The bytes for uuid.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getUuidBytes() {
                return instance.getUuidBytes();
            }
            /**
             * <code>string uuid = 1;</code>
             * @param value The uuid to set.
             * @return This builder for chaining.
             */
            public Builder setUuid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUuid(value);
                return this;
            }
            /**
             * <code>string uuid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearUuid() {
                copyOnWrite();
                instance.clearUuid();
                return this;
            }
            /**
             * <code>string uuid = 1;</code>
             * @param value The bytes for uuid to set.
             * @return This builder for chaining.
             */
            public Builder setUuidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUuidBytes(value);
                return this;
            }

            /**
             * <code>bool active = 2;</code>
             * @return The active.
             */
            @java.lang.Override
            public boolean getActive() {
                return instance.getActive();
            }
            /**
             * <code>bool active = 2;</code>
             * @param value The active to set.
             * @return This builder for chaining.
             */
            public Builder setActive(boolean value) {
                copyOnWrite();
                instance.setActive(value);
                return this;
            }
            /**
             * <code>bool active = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearActive() {
                copyOnWrite();
                instance.clearActive();
                return this;
            }

            /**
             * <code>int64 traffic = 3;</code>
             * @return The traffic.
             */
            @java.lang.Override
            public long getTraffic() {
                return instance.getTraffic();
            }
            /**
             * <code>int64 traffic = 3;</code>
             * @param value The traffic to set.
             * @return This builder for chaining.
             */
            public Builder setTraffic(long value) {
                copyOnWrite();
                instance.setTraffic(value);
                return this;
            }
            /**
             * <code>int64 traffic = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearTraffic() {
                copyOnWrite();
                instance.clearTraffic();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectionTraffic();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "uuid_",
                            "active_",
                            "traffic_",
                    };
                    java.lang.String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0007\u0003\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ConnectionTraffic> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConnectionTraffic.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ConnectionTraffic>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ConnectionTraffic DEFAULT_INSTANCE;
        static {
            ConnectionTraffic defaultInstance = new ConnectionTraffic();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ConnectionTraffic.class, defaultInstance);
        }

        public static ConnectionTraffic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ConnectionTraffic> PARSER;

        public static com.google.protobuf.Parser<ConnectionTraffic> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface ConnectionsTrafficOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        java.util.List<ConnectionTraffic>
        getConnectionsList();
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        ConnectionTraffic getConnections(int index);
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        int getConnectionsCount();
    }
    public static final class ConnectionsTraffic extends
            com.google.protobuf.GeneratedMessageLite<
                    ConnectionsTraffic, ConnectionsTraffic.Builder> implements
            ConnectionsTrafficOrBuilder {
        private ConnectionsTraffic() {
            connections_ = emptyProtobufList();
        }
        public static final int CONNECTIONS_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<ConnectionTraffic> connections_;
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        @java.lang.Override
        public java.util.List<ConnectionTraffic> getConnectionsList() {
            return connections_;
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        public java.util.List<? extends ConnectionTrafficOrBuilder>
        getConnectionsOrBuilderList() {
            return connections_;
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        @java.lang.Override
        public int getConnectionsCount() {
            return connections_.size();
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        @java.lang.Override
        public ConnectionTraffic getConnections(int index) {
            return connections_.get(index);
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        public ConnectionTrafficOrBuilder getConnectionsOrBuilder(
                int index) {
            return connections_.get(index);
        }
        private void ensureConnectionsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<ConnectionTraffic> tmp = connections_;
            if (!tmp.isModifiable()) {
                connections_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        private void setConnections(
                int index, ConnectionTraffic value) {
            java.lang.Class<?> valueClass = value.getClass();
            ensureConnectionsIsMutable();
            connections_.set(index, value);
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        private void addConnections(ConnectionTraffic value) {
            java.lang.Class<?> valueClass = value.getClass();
            ensureConnectionsIsMutable();
            connections_.add(value);
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        private void addConnections(
                int index, ConnectionTraffic value) {
            java.lang.Class<?> valueClass = value.getClass();
            ensureConnectionsIsMutable();
            connections_.add(index, value);
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        private void addAllConnections(
                java.lang.Iterable<? extends ConnectionTraffic> values) {
            ensureConnectionsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, connections_);
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        private void clearConnections() {
            connections_ = emptyProtobufList();
        }
        /**
         * <code>repeated ConnectionTraffic connections = 1;</code>
         */
        private void removeConnections(
                int index) {
            ensureConnectionsIsMutable();
            connections_.remove(index);
        }

        public static ConnectionsTraffic parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionsTraffic parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionsTraffic parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionsTraffic parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionsTraffic parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionsTraffic parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionsTraffic parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionsTraffic parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectionsTraffic parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConnectionsTraffic parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectionsTraffic parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionsTraffic parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ConnectionsTraffic prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ConnectionsTraffic, Builder> implements
                ConnectionsTrafficOrBuilder {
            // Construct using Facade.ConnectionsTraffic.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            @java.lang.Override
            public java.util.List<ConnectionTraffic> getConnectionsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getConnectionsList());
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            @java.lang.Override
            public int getConnectionsCount() {
                return instance.getConnectionsCount();
            }/**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            @java.lang.Override
            public ConnectionTraffic getConnections(int index) {
                return instance.getConnections(index);
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder setConnections(
                    int index, ConnectionTraffic value) {
                copyOnWrite();
                instance.setConnections(index, value);
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder setConnections(
                    int index, ConnectionTraffic.Builder builderForValue) {
                copyOnWrite();
                instance.setConnections(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder addConnections(ConnectionTraffic value) {
                copyOnWrite();
                instance.addConnections(value);
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder addConnections(
                    int index, ConnectionTraffic value) {
                copyOnWrite();
                instance.addConnections(index, value);
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder addConnections(
                    ConnectionTraffic.Builder builderForValue) {
                copyOnWrite();
                instance.addConnections(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder addConnections(
                    int index, ConnectionTraffic.Builder builderForValue) {
                copyOnWrite();
                instance.addConnections(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder addAllConnections(
                    java.lang.Iterable<? extends ConnectionTraffic> values) {
                copyOnWrite();
                instance.addAllConnections(values);
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder clearConnections() {
                copyOnWrite();
                instance.clearConnections();
                return this;
            }
            /**
             * <code>repeated ConnectionTraffic connections = 1;</code>
             */
            public Builder removeConnections(
                    int index) {
                copyOnWrite();
                instance.removeConnections(index);
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectionsTraffic();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "connections_",
                            ConnectionTraffic.class,
                    };
                    java.lang.String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ConnectionsTraffic> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConnectionsTraffic.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ConnectionsTraffic>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ConnectionsTraffic DEFAULT_INSTANCE;
        static {
            ConnectionsTraffic defaultInstance = new ConnectionsTraffic();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ConnectionsTraffic.class, defaultInstance);
        }

        public static ConnectionsTraffic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ConnectionsTraffic> PARSER;

        public static com.google.protobuf.Parser<ConnectionsTraffic> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface AuthResultOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>bool success = 1;</code>
         * @return The success.
         */
        boolean getSuccess();

        /**
         * <code>string errorMessage = 2;</code>
         * @return The errorMessage.
         */
        java.lang.String getErrorMessage();
        /**
         * <code>string errorMessage = 2;</code>
         * @return The bytes for errorMessage.
         */
        com.google.protobuf.ByteString
        getErrorMessageBytes();
    }
    public static final class AuthResult extends
            com.google.protobuf.GeneratedMessageLite<
                    AuthResult, AuthResult.Builder> implements
            AuthResultOrBuilder {
        private AuthResult() {
            errorMessage_ = "";
        }
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;
        /**
         * <code>bool success = 1;</code>
         * @return The success.
         */
        @java.lang.Override
        public boolean getSuccess() {
            return success_;
        }
        /**
         * <code>bool success = 1;</code>
         * @param value The success to set.
         */
        private void setSuccess(boolean value) {
            
            success_ = value;
        }
        /**
         * <code>bool success = 1;</code>
         */
        private void clearSuccess() {
            
            success_ = false;
        }

        public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
        private java.lang.String errorMessage_;
        /**
         * <code>string errorMessage = 2;</code>
         * @return The errorMessage.
         */
        @java.lang.Override
        public java.lang.String getErrorMessage() {
            return errorMessage_;
        }
        /**
         * <code>string errorMessage = 2;</code>
         * @return The bytes for errorMessage.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getErrorMessageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
        }
        /**
         * <code>string errorMessage = 2;</code>
         * @param value The errorMessage to set.
         */
        private void setErrorMessage(
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();

            errorMessage_ = value;
        }
        /**
         * <code>string errorMessage = 2;</code>
         */
        private void clearErrorMessage() {

            errorMessage_ = getDefaultInstance().getErrorMessage();
        }
        /**
         * <code>string errorMessage = 2;</code>
         * @param value The bytes for errorMessage to set.
         */
        private void setErrorMessageBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            errorMessage_ = value.toStringUtf8();

        }

        public static AuthResult parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthResult parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthResult parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthResult parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
          }
        public static AuthResult parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthResult parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthResult parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthResult parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthResult parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AuthResult parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthResult parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthResult parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AuthResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AuthResult, Builder> implements
                AuthResultOrBuilder {
            // Construct using Facade.AuthResult.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>bool success = 1;</code>
             * @return The success.
             */
            @java.lang.Override
            public boolean getSuccess() {
                return instance.getSuccess();
            }
            /**
             * <code>bool success = 1;</code>
             * @param value The success to set.
             * @return This builder for chaining.
             */
            public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }
            /**
             * <code>bool success = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            /**
             * <code>string errorMessage = 2;</code>
             * @return The errorMessage.
             */
            @java.lang.Override
            public java.lang.String getErrorMessage() {
                return instance.getErrorMessage();
            }
            /**
             * <code>string errorMessage = 2;</code>
             * @return The bytes for errorMessage.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getErrorMessageBytes() {
                return instance.getErrorMessageBytes();
            }
            /**
             * <code>string errorMessage = 2;</code>
             * @param value The errorMessage to set.
             * @return This builder for chaining.
             */
            public Builder setErrorMessage(
                    java.lang.String value) {
                copyOnWrite();
                instance.setErrorMessage(value);
                return this;
            }
            /**
             * <code>string errorMessage = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearErrorMessage() {
                copyOnWrite();
                instance.clearErrorMessage();
                return this;
            }
            /**
             * <code>string errorMessage = 2;</code>
             * @param value The bytes for errorMessage to set.
             * @return This builder for chaining.
             */
            public Builder setErrorMessageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setErrorMessageBytes(value);
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AuthResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "success_",
                            "errorMessage_",
                    };
                    java.lang.String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002" +
                                    "\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AuthResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AuthResult>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final AuthResult DEFAULT_INSTANCE;
        static {
            AuthResult defaultInstance = new AuthResult();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AuthResult.class, defaultInstance);
        }

        public static AuthResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AuthResult> PARSER;

        public static com.google.protobuf.Parser<AuthResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface ServerMessageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
         * @return Whether the connectionsTraffic field is set.
         */
        boolean hasConnectionsTraffic();
        /**
         * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
         * @return The connectionsTraffic.
         */
        ConnectionsTraffic getConnectionsTraffic();

        /**
         * <code>ConnectionsClose connectionsClose = 2;</code>
         * @return Whether the connectionsClose field is set.
         */
        boolean hasConnectionsClose();
        /**
         * <code>ConnectionsClose connectionsClose = 2;</code>
         * @return The connectionsClose.
         */
        ConnectionsClose getConnectionsClose();

        /**
         * <code>AuthResult authResult = 3;</code>
         * @return Whether the authResult field is set.
         */
        boolean hasAuthResult();
        /**
         * <code>AuthResult authResult = 3;</code>
         * @return The authResult.
         */
        AuthResult getAuthResult();

        public ServerMessage.UnionCase getUnionCase();
    }
    public static final class ServerMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    ServerMessage, ServerMessage.Builder> implements
            ServerMessageOrBuilder {
        private ServerMessage() {
        }
        private int unionCase_ = 0;
        private java.lang.Object union_;
        public enum UnionCase {
            CONNECTIONS_TRAFFIC(1),
            CONNECTIONS_CLOSE(2),
            AUTH_RESULT(3),
            UNION_NOT_SET(0);
            private final int value;
            private UnionCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static UnionCase valueOf(int value) {
                return forNumber(value);
            }

            public static UnionCase forNumber(int value) {
                switch (value) {
                    case 1: return CONNECTIONS_TRAFFIC;
                    case 2: return CONNECTIONS_CLOSE;
                    case 3: return AUTH_RESULT;
                    case 0: return UNION_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        @java.lang.Override
        public UnionCase
        getUnionCase() {
            return UnionCase.forNumber(
                    unionCase_);
        }

        private void clearUnion() {
            unionCase_ = 0;
            union_ = null;
        }

        public static final int CONNECTIONS_TRAFFIC_FIELD_NUMBER = 1;
        /**
         * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
         */
        @java.lang.Override
        public boolean hasConnectionsTraffic() {
            return unionCase_ == 1;
        }
        /**
         * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
         */
        @java.lang.Override
        public ConnectionsTraffic getConnectionsTraffic() {
            if (unionCase_ == 1) {
                return (ConnectionsTraffic) union_;
            }
            return ConnectionsTraffic.getDefaultInstance();
        }
        /**
         * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
         */
        private void setConnectionsTraffic(ConnectionsTraffic value) {
            java.lang.Class<?> valueClass = value.getClass();
            union_ = value;
            unionCase_ = 1;
        }
        /**
         * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
         */
        private void mergeConnectionsTraffic(ConnectionsTraffic value) {
            java.lang.Class<?> valueClass = value.getClass();
            if (unionCase_ == 1
                    && union_ != ConnectionsTraffic.getDefaultInstance()) {
                union_ = ConnectionsTraffic.newBuilder((ConnectionsTraffic) union_)
                        .mergeFrom(value).buildPartial();
            } else {
                union_ = value;
            }
            unionCase_ = 1;
        }
        /**
         * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
         */
        private void clearConnectionsTraffic() {
            if (unionCase_ == 1) {
                unionCase_ = 0;
                union_ = null;
            }
        }

        public static final int CONNECTIONS_CLOSE_FIELD_NUMBER = 2;
        /**
         * <code>ConnectionsClose connectionsClose = 2;</code>
         */
        @java.lang.Override
        public boolean hasConnectionsClose() {
            return unionCase_ == 2;
        }
        /**
         * <code>ConnectionsClose connectionsClose = 2;</code>
         */
        @java.lang.Override
        public ConnectionsClose getConnectionsClose() {
            if (unionCase_ == 2) {
                return (ConnectionsClose) union_;
            }
            return ConnectionsClose.getDefaultInstance();
        }
        /**
         * <code>ConnectionsClose connectionsClose = 2;</code>
         */
        private void setConnectionsClose(ConnectionsClose value) {
            java.lang.Class<?> valueClass = value.getClass();
            union_ = value;
            unionCase_ = 2;
        }
        /**
         * <code>ConnectionsClose connectionsClose = 2;</code>
         */
        private void mergeConnectionsClose(ConnectionsClose value) {
            java.lang.Class<?> valueClass = value.getClass();
            if (unionCase_ == 2
                    && union_ != ConnectionsClose.getDefaultInstance()) {
                union_ = ConnectionsClose.newBuilder((ConnectionsClose) union_)
                        .mergeFrom(value).buildPartial();
            } else {
                union_ = value;
            }
            unionCase_ = 2;
        }
        /**
         * <code>ConnectionsClose connectionsClose = 2;</code>
         */
        private void clearConnectionsClose() {
            if (unionCase_ == 2) {
                unionCase_ = 0;
                union_ = null;
            }
        }

        public static final int AUTH_RESULT_FIELD_NUMBER = 3;
        /**
         * <code>AuthResult authResult = 3;</code>
         */
        @java.lang.Override
        public boolean hasAuthResult() {
            return unionCase_ == 3;
        }
        /**
         * <code>AuthResult authResult = 3;</code>
         */
        @java.lang.Override
        public AuthResult getAuthResult() {
            if (unionCase_ == 3) {
                return (AuthResult) union_;
            }
            return AuthResult.getDefaultInstance();
        }
        /**
         * <code>AuthResult authResult = 3;</code>
         */
        private void setAuthResult(AuthResult value) {
            java.lang.Class<?> valueClass = value.getClass();
            union_ = value;
            unionCase_ = 3;
        }
        /**
         * <code>AuthResult authResult = 3;</code>
         */
        private void mergeAuthResult(AuthResult value) {
            java.lang.Class<?> valueClass = value.getClass();
            if (unionCase_ == 3
                    && union_ != AuthResult.getDefaultInstance()) {
                union_ = AuthResult.newBuilder((AuthResult) union_)
                        .mergeFrom(value).buildPartial();
            } else {
                union_ = value;
            }
            unionCase_ = 3;
        }
        /**
         * <code>AuthResult authResult = 3;</code>
         */
        private void clearAuthResult() {
            if (unionCase_ == 3) {
                unionCase_ = 0;
                union_ = null;
            }
        }

        public static ServerMessage parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ServerMessage parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ServerMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ServerMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ServerMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ServerMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ServerMessage parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ServerMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ServerMessage parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ServerMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ServerMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ServerMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ServerMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ServerMessage, Builder> implements
                ServerMessageOrBuilder {
            // Construct using Facade.ServerMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public UnionCase
            getUnionCase() {
                return instance.getUnionCase();
            }

            public Builder clearUnion() {
                copyOnWrite();
                instance.clearUnion();
                return this;
            }


            /**
             * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
             */
            @java.lang.Override
            public boolean hasConnectionsTraffic() {
                return instance.hasConnectionsTraffic();
            }
            /**
             * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
             */
            @java.lang.Override
            public ConnectionsTraffic getConnectionsTraffic() {
                return instance.getConnectionsTraffic();
            }
            /**
             * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
             */
            public Builder setConnectionsTraffic(ConnectionsTraffic value) {
                copyOnWrite();
                instance.setConnectionsTraffic(value);
                return this;
            }
            /**
             * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
             */
            public Builder setConnectionsTraffic(
                    ConnectionsTraffic.Builder builderForValue) {
                copyOnWrite();
                instance.setConnectionsTraffic(builderForValue.build());
                return this;
            }
            /**
             * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
             */
            public Builder mergeConnectionsTraffic(ConnectionsTraffic value) {
                copyOnWrite();
                instance.mergeConnectionsTraffic(value);
                return this;
            }
            /**
             * <code>ConnectionsTraffic connectionsTraffic = 1;</code>
             */
            public Builder clearConnectionsTraffic() {
                copyOnWrite();
                instance.clearConnectionsTraffic();
                return this;
            }

            /**
             * <code>ConnectionsClose connectionsClose = 2;</code>
             */
            @java.lang.Override
            public boolean hasConnectionsClose() {
                return instance.hasConnectionsClose();
            }
            /**
             * <code>ConnectionsClose connectionsClose = 2;</code>
             */
            @java.lang.Override
            public ConnectionsClose getConnectionsClose() {
                return instance.getConnectionsClose();
            }
            /**
             * <code>ConnectionsClose connectionsClose = 2;</code>
             */
            public Builder setConnectionsClose(ConnectionsClose value) {
                copyOnWrite();
                instance.setConnectionsClose(value);
                return this;
            }
            /**
             * <code>ConnectionsClose connectionsClose = 2;</code>
             */
            public Builder setConnectionsClose(
                    ConnectionsClose.Builder builderForValue) {
                copyOnWrite();
                instance.setConnectionsClose(builderForValue.build());
                return this;
            }
            /**
             * <code>ConnectionsClose connectionsClose = 2;</code>
             */
            public Builder mergeConnectionsClose(ConnectionsClose value) {
                copyOnWrite();
                instance.mergeConnectionsClose(value);
                return this;
            }
            /**
             * <code>ConnectionsClose connectionsClose = 2;</code>
             */
            public Builder clearConnectionsClose() {
                copyOnWrite();
                instance.clearConnectionsClose();
                return this;
            }

            /**
             * <code>AuthResult authResult = 3;</code>
             */
            @java.lang.Override
            public boolean hasAuthResult() {
                return instance.hasAuthResult();
            }
            /**
             * <code>AuthResult authResult = 3;</code>
             */
            @java.lang.Override
            public AuthResult getAuthResult() {
                return instance.getAuthResult();
            }
            /**
             * <code>AuthResult authResult = 3;</code>
             */
            public Builder setAuthResult(AuthResult value) {
                copyOnWrite();
                instance.setAuthResult(value);
                return this;
            }
            /**
             * <code>AuthResult authResult = 3;</code>
             */
            public Builder setAuthResult(
                    AuthResult.Builder builderForValue) {
                copyOnWrite();
                instance.setAuthResult(builderForValue.build());
                return this;
            }
            /**
             * <code>AuthResult authResult = 3;</code>
             */
            public Builder mergeAuthResult(AuthResult value) {
                copyOnWrite();
                instance.mergeAuthResult(value);
                return this;
            }
            /**
             * <code>AuthResult authResult = 3;</code>
             */
            public Builder clearAuthResult() {
                copyOnWrite();
                instance.clearAuthResult();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServerMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "union_",
                            "unionCase_",
                            ConnectionsTraffic.class,
                            ConnectionsClose.class,
                            AuthResult.class,
                    };
                    java.lang.String info =
                            "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002" +
                                    "<\u0000\u0003<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ServerMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServerMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ServerMessage>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ServerMessage DEFAULT_INSTANCE;
        static {
            ServerMessage defaultInstance = new ServerMessage();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ServerMessage.class, defaultInstance);
        }

        public static ServerMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ServerMessage> PARSER;

        public static com.google.protobuf.Parser<ServerMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
