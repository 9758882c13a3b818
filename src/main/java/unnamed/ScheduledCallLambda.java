/*
 * Runs a small bytecode program for a session. When a start offset is given, it checks the stream
 * header, installs a keyed decoder, seeks to that offset and then steps through calls until the
 * call stack empties. Each step reads a stack index and applies the function stored there to the
 * VM; a present result is a signal that either ends the run with an error or unwinds call frames.
 * The labeled blocks route the two caught exception families into HALTED or ABORTED errors. If no
 * offset is given, or the program yields null, the runner's complete(fallback) supplies the return
 * value.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzad;
import com.google.android.recaptcha.internal.zzae;
import com.google.android.recaptcha.internal.zzag;
import com.google.android.recaptcha.internal.zzah;
import com.google.android.recaptcha.internal.zzao;
import com.google.android.recaptcha.internal.zzb;
import com.google.android.recaptcha.internal.zzf;
import com.google.android.recaptcha.internal.zzy;
import com.google.android.recaptcha.internal.zzz;

import java.util.ArrayDeque;
import java.util.Optional;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduledCallLambda extends SuspendLambda implements Function1 {
    /**
     * Used only as the reader offset at which execution starts once the header checks pass; null
     * skips the interpreter entirely.
     */
    public final Long timeoutMillis;
    public final InterpreterSession session;
    /**
     * When present, its value becomes the first stack slot before execution; it is also handed to
     * complete whenever the program yields null or no start offset is given.
     */
    public final Optional fallback;

    public ScheduledCallLambda(Long timeoutMillis, InterpreterSession session, Optional fallback, Continuation2 continuation) {
        super(1, continuation);
        this.timeoutMillis = timeoutMillis;
        this.session = session;
        this.fallback = fallback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation2 create(Continuation2 continuation) {
        // All three captured values are copied, so each invocation gets its own continuation with
        // the same inputs.
        return new ScheduledCallLambda(this.timeoutMillis, this.session, this.fallback, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object processor) {
        // The single argument is the continuation; the copy starts with Unit as its resume value.
        ScheduledCallLambda lambda = (ScheduledCallLambda) create((Continuation2) processor);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(obj);
            Optional fallback = this.fallback;
            InterpreterSession session = this.session;
            Number timeout = this.timeoutMillis;
            // This label lets a null program result break straight to the complete(fallback) call
            // below instead of returning null.
            execution:
            {
                if (timeout != null) {
                    long longValue = timeout.longValue();
                    ProgramRunner runner = session.runner;
                    if (runner == null) {
                        runner = null;
                    }
                    VirtualMachine vm = runner.vm;
                    zzah haltError;
                    halted:
                    {
                        zzad abortError;
                        aborted:
                        {
                            CallStack callStack;
                            try {
                                // The runner is initialized before the VM's reader is used, so the
                                // header reads below see a prepared stream.
                                if (!runner.initialized) {
                                    runner.initialize();
                                }
                                BytecodeReader reader = vm.reader;
                                try {
                                    // The header is always read from offset 0, whatever offset
                                    // execution later starts at; a seek failure here is reported
                                    // as an AssertionError rather than as a program error.
                                    reader.seek(0L);
                                } catch (zzy | zzz e) {
                                    String message = StringDecoder.decode("");
                                    throw new AssertionError(message, e);
                                }
                                // The header and the key are read with a plain decoder built from
                                // 0; the keyed decoder replaces it only after the seed has been
                                // read.
                                reader.decoder = new PlainDecoder(0);
                                int header;
                                try {
                                    header = reader.readInt();
                                } catch (zzz e) {
                                    String message = StringDecoder.decode("");
                                    throw new zzb(message, (Throwable) e);
                                }
                                // The shift pairs sign-extend each 16-bit half of the header. For
                                // example, header 0x0005FFFE gives magic -2 (low half 0xFFFE) and
                                // version 5 (high half 0x0005).
                                int magic = (header & 0xffff) << 16 >> 16;
                                int version = (header >> 16 & 0xffff) << 16 >> 16;
                                // The low half must equal this constant and the high half must
                                // equal 5; either mismatch throws zzb carrying the offending half
                                // as a short.
                                if (magic != -14426) {
                                    Object[] args = {(short) magic};
                                    String detail = String.format(StringDecoder.decode(""), args);
                                    String message = StringDecoder.decode("").concat(detail);
                                    throw new zzb(message, 0);
                                }
                                if (version != 5) {
                                    Object[] args = {(short) version};
                                    String detail = String.format(StringDecoder.decode(""), args);
                                    String message = StringDecoder.decode("").concat(detail);
                                    throw new zzb(message, 0);
                                }
                                // The array is empty, so the first element read throws ArrayIndexOutOfBoundsException.
                                int[] keyParts = {};
                                int k0 = keyParts[0];
                                int k1 = keyParts[1];
                                int k2 = keyParts[2];
                                int k3 = keyParts[3];
                                int k4 = keyParts[4];
                                int k5 = keyParts[5];
                                int k6 = keyParts[6];
                                int k7 = keyParts[7];
                                int expectedKey = IntMath.combine(~k0 & k1 | k2, k0 & k3 | k4, k5, k6) ^ k7 % 371888680;
                                int key;
                                try {
                                    key = reader.readInt();
                                } catch (zzz e) {
                                    String message = StringDecoder.decode("");
                                    throw new zzb(message, (Throwable) e);
                                }
                                // A key that differs from the expected one throws zzb carrying the
                                // key that was read.
                                if (key != expectedKey) {
                                    Object[] args = {key};
                                    String detail = String.format(StringDecoder.decode(""), args);
                                    String message = StringDecoder.decode("").concat(detail);
                                    throw new zzb(message, 0);
                                }
                                try {
                                    // The next int is the seed. The decoder built from it and
                                    // DecoderTables.TABLE decodes every byte read after this
                                    // point, and a failed read becomes zzf with KEY_READ_FAILED.
                                    int[] seed = {reader.readInt()};
                                    int[] table = DecoderTables.TABLE;
                                    int seedValue = seed[0];
                                    DecoderKey decoderKey = new DecoderKey(seedValue, table);
                                    reader.decoder = new KeyedDecoder(decoderKey);
                                } catch (zzz e) {
                                    ErrorCategory category = ErrorCategory.KEY_READ_FAILED;
                                    throw new zzf(category, e);
                                }
                                try {
                                    // The reader jumps to the start offset only after the header
                                    // checks, so the keyed decoder is already in place when the
                                    // first program byte is read.
                                    reader.seek(longValue);
                                } catch (zzy | zzz e) {
                                    String message = StringDecoder.decode("");
                                    throw new AssertionError(message, e);
                                }
                                SignalSet allowedSignals = Signals.ALLOWED;
                                Optional.empty();
                                Object initial;
                                // The first stack value is the fallback's content when present and
                                // a null VmValue otherwise; an object that is not already a
                                // VmValue is wrapped.
                                if (true != fallback.isPresent()) {
                                    initial = VmValue.of(null);
                                } else {
                                    initial = fallback.get();
                                }
                                VmValue initialValue = initial instanceof VmValue ? (VmValue) initial : VmValue.wrap(initial);
                                ValueStack stack = vm.stack;
                                // Two values are pushed, the initial value and then a null
                                // placeholder. When the call stack empties, the loop pops two
                                // values and unwraps the upper one, so a program that leaves the
                                // placeholder in place yields null and falls through to
                                // complete(fallback).
                                stack.push(initialValue);
                                stack.push(VmValue.of(null));
                                callStack = vm.callStack;
                                // The entry frame has return address 0 and records the current
                                // stack size; the loop ends once the frame deque is empty.
                                callStack.push(0L, 0L, stack.size);
                            } catch (zzah e) {
                                haltError = e;
                                break halted;
                            } catch (zzad e) {
                                abortError = e;
                                break aborted;
                            }
                            while (true) {
                                long position;
                                Object outcome;
                                called:
                                {
                                    VmSignal signal;
                                    failed:
                                    {
                                        try {
                                            if (false) {
                                                throw (zzah) null;
                                            }
                                            if (false) {
                                                throw (zzad) null;
                                            }
                                            // An empty frame stack means the program has finished.
                                            // A failed pop maps to RESULT_MISSING and a value that
                                            // cannot be unwrapped maps to RESULT_INVALID.
                                            if (((ArrayDeque) callStack.frames).isEmpty()) {
                                                Object result;
                                                try {
                                                    ValueStack stack = vm.stack;
                                                    VmValue top = stack.pop();
                                                    stack.pop();
                                                    result = top.unwrap();
                                                } catch (zzag e) {
                                                    ErrorCategory category = ErrorCategory.RESULT_MISSING;
                                                    throw new zzf(category, e);
                                                } catch (zzao e) {
                                                    ErrorCategory category = ErrorCategory.RESULT_INVALID;
                                                    throw new zzf(category, e);
                                                }
                                                if (result == null) {
                                                    break execution;
                                                }
                                                return result;
                                            }
                                            BytecodeReader reader = vm.reader;
                                            // The position is taken before the operand is read, so
                                            // a signal raised by this instruction reports the
                                            // instruction's own offset.
                                            position = reader.position();
                                            long index;
                                            try {
                                                // Each instruction is a long index into the value
                                                // stack, and the value there must convert to a
                                                // Function that is applied to the VM. Each failing
                                                // step maps to its own signal: an unreadable operand
                                                // to BAD_OPERAND, no value at the index to
                                                // MISSING_REFERENCE, a value that is not a function
                                                // to NOT_A_FUNCTION, and any throw from the call to
                                                // CALL_FAILED.
                                                index = reader.readLong();
                                            } catch (zzz e) {
                                                signal = VmSignal.BAD_OPERAND;
                                                break failed;
                                            }
                                            VmValue value;
                                            try {
                                                value = vm.stack.get(index);
                                            } catch (zzag e) {
                                                signal = VmSignal.MISSING_REFERENCE;
                                                break failed;
                                            }
                                            Function function;
                                            try {
                                                function = value.asFunction();
                                            } catch (zzao e) {
                                                signal = VmSignal.NOT_A_FUNCTION;
                                                break failed;
                                            }
                                            try {
                                                // The function's return value is later cast to
                                                // Optional: an empty one moves on to the next
                                                // instruction and a present one is treated as a
                                                // signal.
                                                outcome = function.apply(vm);
                                                break called;
                                            } catch (Throwable e) {
                                                signal = VmSignal.CALL_FAILED;
                                            }
                                        } catch (zzah e) {
                                            haltError = e;
                                            break halted;
                                        } catch (zzad e) {
                                            abortError = e;
                                            // An unlabeled break leaves the while loop and lands
                                            // on the ABORTED throw, the same place break aborted
                                            // reaches.
                                            break;
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (zzah) null;
                                        }
                                        if (false) {
                                            throw (zzad) null;
                                        }
                                        // A failed step is wrapped in the same Optional form as a
                                        // function result, so both pass through the signal check
                                        // below.
                                        outcome = Optional.of(signal);
                                    } catch (zzah e) {
                                        haltError = e;
                                        break halted;
                                    } catch (zzad e) {
                                        abortError = e;
                                        break;
                                    }
                                }
                                Object result;
                                try {
                                    if (false) {
                                        throw (zzah) null;
                                    }
                                    if (false) {
                                        throw (zzad) null;
                                    }
                                    Optional optional = (Optional) outcome;
                                    if (!optional.isPresent()) {
                                        continue;
                                    }
                                    // Signals outside Signals.ALLOWED end the run with
                                    // SIGNAL_RAISED and the instruction's position; allowed
                                    // signals go on to unwind the call stack.
                                    if (!Signals.ALLOWED.contains(optional.get())) {
                                        ErrorCategory category = ErrorCategory.SIGNAL_RAISED;
                                        VmSignal raised = (VmSignal) optional.get();
                                        throw new zzf(category, raised, position);
                                    }
                                    result = optional.get();
                                } catch (zzah e) {
                                    haltError = e;
                                    break halted;
                                } catch (zzad e) {
                                    abortError = e;
                                    break;
                                }
                                // The array is empty, so the first element read throws ArrayIndexOutOfBoundsException.
                                long[] checkParts = {};
                                long c0 = checkParts[0];
                                long c1 = checkParts[1];
                                long c2 = checkParts[2];
                                long c3 = checkParts[3];
                                long c4 = checkParts[4];
                                long c5 = checkParts[5];
                                long c6 = checkParts[6];
                                long c7 = checkParts[7];
                                long check = (~c0 & c1 | c2) + (c0 & c3 | c4) - c5 + c6;
                                long checkMod = c7 % 553574882L;
                                try {
                                    if (false) {
                                        throw (zzah) null;
                                    }
                                    if (false) {
                                        throw (zzad) null;
                                    }
                                    // Frames are popped until one's return address equals check ^
                                    // checkMod. Running out of frames, or meeting a pending
                                    // INTERRUPTED signal, throws SIGNAL_RAISED with the signal
                                    // being unwound; any other pending signal is thrown in its
                                    // place. Each of these errors carries the reader position
                                    // taken when unwinding began.
                                    long callPosition = vm.reader.position();
                                    long returnAddress;
                                    do {
                                        try {
                                            returnAddress = vm.callStack.pop().returnAddress;
                                        } catch (zzae e) {
                                            ErrorCategory category = ErrorCategory.SIGNAL_RAISED;
                                            VmSignal raised = (VmSignal) result;
                                            throw new zzf(category, raised, callPosition);
                                        }
                                        Optional pending = vm.pendingSignal();
                                        if (pending.isPresent() && pending.get() == VmSignal.INTERRUPTED) {
                                            ErrorCategory category = ErrorCategory.SIGNAL_RAISED;
                                            VmSignal raised = (VmSignal) result;
                                            throw new zzf(category, raised, callPosition);
                                        }
                                        if (pending.isPresent()) {
                                            ErrorCategory category = ErrorCategory.SIGNAL_RAISED;
                                            VmSignal raised = (VmSignal) pending.get();
                                            throw new zzf(category, raised, callPosition);
                                        }
                                    } while (returnAddress != (check ^ checkMod));
                                } catch (zzah e) {
                                    haltError = e;
                                    break halted;
                                } catch (zzad e) {
                                    abortError = e;
                                    break;
                                }
                            }
                        }
                        // Reached only by leaving the aborted block or the loop, so any zzad
                        // caught above is wrapped as ABORTED.
                        ErrorCategory abortCategory = ErrorCategory.ABORTED;
                        throw new zzf(abortCategory, abortError);
                    }
                    // Any zzah caught above arrives here through break halted and is wrapped as
                    // HALTED.
                    ErrorCategory haltCategory = ErrorCategory.HALTED;
                    throw new zzf(haltCategory, haltError);
                }
            }
            // This runs when no start offset was given or the program yielded null, and complete
            // receives the same fallback.
            ProgramRunner finalRunner = session.runner;
            return (finalRunner == null ? null : finalRunner).complete(fallback);
        } catch (Throwable throwable) {
            // Every throwable, checked or not, is rethrown unchanged, so invokeSuspend needs no
            // throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
