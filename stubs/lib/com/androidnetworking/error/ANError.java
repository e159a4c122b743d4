// Stand-in for Fast Android Networking's error type (the library is not served here): the app
// only hands it to BasePresenter.handleApiError, which reads its message.
package com.androidnetworking.error;

public class ANError extends Exception {
}
