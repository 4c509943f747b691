/*
 * Stands in for an owner of a background executor in Google Mobile Ads next-gen (obfuscated
 * dramerex.m11), which is not served here: c is the executor DispatchRunnable kind 2 submits its
 * command to. Nothing on this host builds one.
 */
package dramerex;

import java.util.concurrent.Executor;

public class m11 {
    public Executor c;
}
