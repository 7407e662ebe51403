package consent;

/** Stand-in for UMP's OnConsentInfoUpdateFailureListener. */
public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(ConsentFormError error);
}
