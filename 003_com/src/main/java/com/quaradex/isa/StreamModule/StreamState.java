/*
 * Models the eight stream states as a CORBA enum. Each constant is a singleton created when the
 * class loads and registered in values_ at its integer code. from_int and deserialization look the
 * instances up again there. Because both hand back the registered instances, states can be
 * compared with ==.
 */
package com.quaradex.isa.StreamModule;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class StreamState
    implements IDLEntity
{
        protected StreamState(int value) {
                // Registering here works because values_ is declared, and so initialized, before
                // the constants below are created.
                values_[value] = this;
                value_ = value;
        }

        public int value() {
                return value_;
        }

        public static StreamState from_int(int value) {
                // For example, from_int(3) returns transport, while any value of 8 or more raises
                // BAD_PARAM.
                if (value >= values_.length)
                        throw new BAD_PARAM("Value (" + value + ") out of range",
                                                                0x19,
                                                                CompletionStatus.COMPLETED_NO);
                return values_[value];
        }

        private static StreamState[] values_ = new StreamState[8];
        private int value_;

        public static final int _open = 0;
        public static final StreamState open = new StreamState(_open);

        public static final int _pause = 1;
        public static final StreamState pause = new StreamState(_pause);

        public static final int _searchTransport = 2;
        public static final StreamState searchTransport = new StreamState(_searchTransport);

        public static final int _transport = 3;
        public static final StreamState transport = new StreamState(_transport);

        public static final int _transportPause = 4;
        public static final StreamState transportPause = new StreamState(_transportPause);

        public static final int _searchTransportPause = 5;
        public static final StreamState searchTransportPause = new StreamState(_searchTransportPause);

        public static final int _pauseSearchTransport = 6;
        public static final StreamState pauseSearchTransport = new StreamState(_pauseSearchTransport);

        public static final int _endOfStream = 7;
        public static final StreamState endOfStream = new StreamState(_endOfStream);

        private Object readResolve()
                throws ObjectStreamException
        {
                // Replaces a deserialized copy with the registered instance of the same code, so
                // == comparisons stay valid.
                return from_int(value());
        }
}
