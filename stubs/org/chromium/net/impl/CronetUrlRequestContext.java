/*
 * Stand-in for cronet's native request context (cronet is not served) as the decompiled grab-bag
 * app/task/TaskRunner kind 10 reads it: its lock (a) and its native adapter handle (e), which
 * stays 0 because no native context is ever made here.
 */
package org.chromium.net.impl;

public class CronetUrlRequestContext {
    public final Object a = new Object();
    public long e;
}
