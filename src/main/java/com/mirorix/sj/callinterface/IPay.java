/*
 * The pay side of a channel plug-in: a support check by method name, then a pay call with one
 * SJPayParams.
 */
package com.mirorix.sj.callinterface;

import com.mirorix.sj.bean.SJPayParams;

public interface IPay {

    boolean isSupportMethod(String method);

    void pay(SJPayParams product);
}
