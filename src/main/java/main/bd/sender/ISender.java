/*
 * Runnable that delivers string-valued metrics maps, where send may throw any exception.
 */
package main.bd.sender;

import java.util.HashMap;

public interface ISender<T> extends  Runnable
{
    void send(HashMap<String,  String> metrics) throws Exception ;
}
