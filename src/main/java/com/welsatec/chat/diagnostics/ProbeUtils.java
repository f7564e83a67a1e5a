package com.welsatec.chat.diagnostics;

import java.util.Date;

/**
 * Console probes with no state. Most methods are aliases that forward through a chain to one of a
 * few bodies.
 */
public class ProbeUtils {

    /**
     * Ignores args, which may be null, and prints "Hello" to standard output.
     */
    public static void sayHello(String[] args) {
        String message = new StringBuilder().append("Hello").toString();
        System.out.println(message);
    }

    /**
     * Like every other sayHello variant, this only forwards the same args to sayHello.
     */
    public static void sayHelloAgain(String[] args) {
        sayHello(args);
    }

    public static void sayHelloBriefly(String[] args) {
        sayHello(args);
    }

    public static void sayHelloFriendly(String[] args) {
        sayHello(args);
    }

    public static void sayHelloLater(String[] args) {
        sayHello(args);
    }

    public static void sayHelloLoudly(String[] args) {
        sayHello(args);
    }

    public static void sayHelloNow(String[] args) {
        sayHello(args);
    }

    public static void sayHelloOnce(String[] args) {
        sayHello(args);
    }

    public static void sayHelloPolitely(String[] args) {
        sayHello(args);
    }

    public static void sayHelloQuietly(String[] args) {
        sayHello(args);
    }

    public static void sayHelloSoftly(String[] args) {
        sayHello(args);
    }

    public static void sayHelloTwice(String[] args) {
        sayHello(args);
    }

    public static void sayHelloWorld(String[] args) {
        sayHello(args);
    }

    /**
     * Each Date getter returns a new Date for the current time and none caches it, so two calls
     * may differ.
     */
    Date getTimestamp() {
        return new Date();
    }

    Date getStamp() {
        return new Date();
    }

    Date getMoment() {
        return new Date();
    }

    Date getInstant() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    Date getCurrentTime() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    Date getWallDate() {
        return new Date();
    }

    Date getSnapshotDate() {
        return new Date();
    }

    Date getDateNow() {
        return new Date();
    }

    /**
     * Counts to ten with no visible effect. Every spin method below reaches it through a
     * one-call-per-method chain that starts at spinHalt.
     */
    void spinCycle() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void spinLoop() {
        spinCycle();
    }

    void spinWait() {
        spinLoop();
    }

    void spinPause() {
        spinWait();
    }

    void spinHold() {
        spinPause();
    }

    void spinRound() {
        spinHold();
    }

    void spinBurn() {
        spinRound();
    }

    void spinTurn() {
        spinBurn();
    }

    void spinCount() {
        spinTurn();
    }

    void spinIdle() {
        spinCount();
    }

    void spinDelay() {
        spinIdle();
    }

    void spinRest() {
        spinDelay();
    }

    void spinSleep() {
        spinRest();
    }

    void spinHalt() {
        spinSleep();
    }

    /**
     * Each comparison takes a fresh clock reading. Up to three reads occur, so the chosen branch
     * compares different instants against first.
     */
    void checkClockTick() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        checkClockTick();
    }

    void checkClockPace() {
        checkClockFlow();
    }

    void checkClockDrift() {
        checkClockPace();
    }

    void checkClockSkew() {
        checkClockDrift();
    }

    void checkClockShift() {
        checkClockSkew();
    }

    void checkClockJump() {
        checkClockShift();
    }

    void checkClockRun() {
        checkClockJump();
    }

    void checkClockMark() {
        checkClockRun();
    }

    void checkClockStep() {
        checkClockMark();
    }

    void checkClockBeat() {
        checkClockStep();
    }

    void checkClockGap() {
        checkClockBeat();
    }

    void checkClockSpan() {
        checkClockGap();
    }

    /**
     * Always throws. The checked Exception "Failed" becomes the cause of an unchecked
     * RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Every throwWrapped method up to throwWrappedMishap only forwards, so each one always throws
     * this same wrapped exception.
     */
    void throwWrappedCrash() {
        throwWrappedFault();
    }

    void throwWrappedFailure() {
        throwWrappedCrash();
    }

    void throwWrappedError() {
        throwWrappedFailure();
    }

    void throwWrappedProblem() {
        throwWrappedError();
    }

    void throwWrappedIssue() {
        throwWrappedProblem();
    }

    void throwWrappedTrouble() {
        throwWrappedIssue();
    }

    void throwWrappedBreakdown() {
        throwWrappedTrouble();
    }

    void throwWrappedMalfunction() {
        throwWrappedBreakdown();
    }

    void throwWrappedMishap() {
        throwWrappedMalfunction();
    }
}
