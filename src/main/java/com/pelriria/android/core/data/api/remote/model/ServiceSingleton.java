package com.pelriria.android.core.data.api.remote.model;

/**
 * Class that defines the service id for singleton.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public abstract class ServiceSingleton
{
    /** The unique identifier. */
    public static final String ID = "singleton";

    /**
     * Constructor by default.
     */
    public ServiceSingleton()
    {
        // The class is abstract, so this constructor only runs from a subclass.
        super();
    }
}
