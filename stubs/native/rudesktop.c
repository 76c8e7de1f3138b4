/*
 * Stand-in for the product's native core (librudesktop): not the real server.
 * It keeps the rendezvous server address it is given, reports each call on
 * stderr, and answers translate() with the key itself (it has no translations).
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char rendezvous_server[1024];

JNIEXPORT void JNICALL
Java_ru_allarel_flutter_1hbb_MainActivity_startServer(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    fprintf(stderr, "rudesktop: startServer (rendezvous server: '%s')\n", rendezvous_server);
    pthread_mutex_unlock(&lock);
    fflush(stderr);
}

JNIEXPORT void JNICALL
Java_ru_allarel_flutter_1hbb_MainActivity_setRendezvousServer(JNIEnv *env, jobject self, jstring server) {
    const char *chars = (*env)->GetStringUTFChars(env, server, NULL);
    if (chars == NULL) return;
    pthread_mutex_lock(&lock);
    snprintf(rendezvous_server, sizeof rendezvous_server, "%s", chars);
    fprintf(stderr, "rudesktop: setRendezvousServer '%s'\n", rendezvous_server);
    pthread_mutex_unlock(&lock);
    fflush(stderr);
    (*env)->ReleaseStringUTFChars(env, server, chars);
}

JNIEXPORT jstring JNICALL
Java_ru_allarel_flutter_1hbb_MainService_translate(JNIEnv *env, jclass cls, jstring key) {
    return key;
}
