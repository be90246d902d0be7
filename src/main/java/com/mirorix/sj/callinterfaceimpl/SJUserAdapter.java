/*
 * Abstract and empty, so a concrete subclass must still implement every IUser method itself.
 */
package com.mirorix.sj.callinterfaceimpl;

import com.mirorix.sj.callinterface.IUser;

public abstract class SJUserAdapter implements IUser {
}
