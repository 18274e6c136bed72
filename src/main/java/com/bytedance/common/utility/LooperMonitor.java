/*
 * Replaces the main Looper's message-logging Printer with a dispatcher that fans each line out to
 * several Printers, keeping whatever Printer was set before as one of them. Looper prints a line
 * starting with '>' before it dispatches a message and one starting with '<' after; additions
 * queued by addPrinter take effect at the next '>' line and removals at the next '<' line. A
 * printer therefore receives whole begin/end pairs, and activePrinters changes only between
 * fan-outs. addPrinter and removePrinter use the dispatcher directly and must follow install.
 */
package com.bytedance.common.utility;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LooperMonitor {

    private LooperMonitor() {
    }

    public interface TimingListener {
        void onDispatchTimed(long dur);
    }

    private static final int DEFAULT_LEVEL = 5;
    private static int level = DEFAULT_LEVEL;

    private static boolean installed = false;

    private static TimingListener timingListener = null;

    /**
     * The Printer set before install, put back by uninstall.
     */
    private static Printer originalPrinter = null;

    private static PrinterDispatcher dispatcher = null;

    static class PrinterDispatcher implements Printer {
        private static final char START_MARKER = '<';
        private static final char END_MARKER = '>';

        List<Printer> activePrinters = new ArrayList<>();
        /**
         * Queued changes wait here until the matching marker line arrives; the two flags mark that
         * a queue needs applying.
         */
        List<Printer> pendingAdds = new ArrayList<>();
        List<Printer> pendingRemovals = new ArrayList<>();

        boolean removalPending = false;
        boolean additionPending = false;

        @Override
        public void println(String x) {
            if (TextUtils.isEmpty(x)) {
                return;
            }
            // Timing runs only when a listener is set and measures the fan-out to all printers;
            // startTime 0 means no listener, so a listener set mid-call gets no bogus duration.
            long startTime = timingListener != null ? System.currentTimeMillis() : 0;
            char start = x.charAt(0);
            if (start == END_MARKER && additionPending) {
                for (Printer printer : pendingAdds) {
                    // The contains check keeps a printer from being added twice, e.g. one that is
                    // already active such as the original printer.
                    if (!activePrinters.contains(printer)) {
                        activePrinters.add(printer);
                    }
                }
                pendingAdds.clear();
                additionPending = false;
            }

            int size = activePrinters.size();
            int LEVEL = level;
            for (Printer printer : activePrinters) {
                if (printer != null) {
                    printer.println(x);
                }
            }

            // Removals run after the fan-out, so a printer being removed still gets this '<' line;
            // dropping it from pendingAdds also cancels an addition queued but not yet applied.
            if (start == START_MARKER && removalPending) {
                for (Printer printer : pendingRemovals) {
                    activePrinters.remove(printer);
                    pendingAdds.remove(printer);
                }
                pendingRemovals.clear();
                removalPending = false;
            }

            if (timingListener != null && startTime > 0) {
                timingListener.onDispatchTimed(System.currentTimeMillis() - startTime);
            }
        }
    }

    public static void uninstall() {
        if (!installed) {
            return;
        }
        installed = false;
        // Restores the earlier Printer and drops every added one; with dispatcher null, addPrinter
        // and removePrinter cannot be used again until install runs.
        Looper.getMainLooper().setMessageLogging(originalPrinter);
        dispatcher = null;
    }

    public static void install() {
        if (installed) {
            return;
        }
        installed = true;
        dispatcher = new PrinterDispatcher();
        // Looper exposes only a setter for this Printer, so the current one is read by reflection;
        // null when the read fails.
        originalPrinter = readLooperPrinter();
        if (originalPrinter != null) {
            dispatcher.activePrinters.add(originalPrinter);
        }
        Looper.getMainLooper().setMessageLogging(dispatcher);
    }

    public static void setTimingListener(TimingListener listener) {
        timingListener = listener;
    }

    public static void addPrinter(Printer printer) {
        if (printer == null) {
            return;
        }
        // Only queues the printer; it starts receiving lines at the next '>' line.
        if (!dispatcher.pendingAdds.contains(printer)) {
            dispatcher.pendingAdds.add(printer);
            dispatcher.additionPending = true;
        }
    }

    public static void removePrinter(Printer printer) {
        if (printer == null) {
            return;
        }
        if (!dispatcher.pendingRemovals.contains(printer)) {
            dispatcher.pendingRemovals.add(printer);
            dispatcher.removalPending = true;
        }
    }

    public static List<Printer> getPrinters() {
        List<Printer> printers = null;
        if (dispatcher != null) {
            // Returns the live list rather than a copy, or null when not installed.
            printers = dispatcher.activePrinters;
        }
        return printers;
    }

    public static void setLevel(int level) {
        LooperMonitor.level = level;
    }

    private static Printer readLooperPrinter() {
        Printer printer = null;
        try {
            // Reads Looper's private mLogging field; any failure, such as NoSuchFieldException, is
            // swallowed and leaves printer null, so install starts with no printers.
            Field field = Class.forName("android.os.Looper").getDeclaredField("mLogging");
            field.setAccessible(true);
            Looper looper = Looper.getMainLooper();
            printer = (Printer) field.get(looper);
        } catch (Exception ex) {

        }
        return printer;
    }
}
