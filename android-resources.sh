#!/usr/bin/env bash
# Run by Maven before it compiles (pom.xml): puts the classes of the support library's AARs on the
# class path, and packages the app's resources with Debian's aapt into target/resources.ap_, which
# Robolectric loads. The same aapt run writes the R classes of the libraries' own resources; the
# app's R stays the checked-in one, its ids pinned in res/values/public.xml.
# Arguments: the build folder and the framework-res.apk to compile against.
set -euo pipefail
target=$1 framework=$2
aar=$target/aar

# Unzips each AAR of folder $1, then its classes.jar into folder $2.
unpack() {
    for file in "$aar/$1"/*.aar; do
        unzip -qo "$file" -d "${file%.aar}"
        unzip -qo "${file%.aar}/classes.jar" -d "$2"
    done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    -S "$(echo "$aar"/main/cardview-v7-*/res)" -S "$(echo "$aar"/main/recyclerview-v7-*/res)" \
    -S "$(echo "$aar"/main/support-compat-*/res)" -I "$framework" -F "$target/resources.ap_" \
    -m -J "$target/generated-sources/r" --custom-package android.support.v7.cardview \
    --extra-packages android.support.v7.recyclerview:android.support.compat
