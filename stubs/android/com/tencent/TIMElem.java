// Stand-in for the Tencent IM SDK (not served): one element of a message.
package com.tencent;

public class TIMElem {
}
