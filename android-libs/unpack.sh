#!/usr/bin/env bash
# Unzips each AAR into target/aar/NAME/ and its classes (classes.jar, libs/*.jar) into target/classes,
# together with the plain jars that the AARs depend on, so this module's jar holds them all.
set -euo pipefail
target=$1
mkdir -p "$target/classes"
[ -f "$target/classes/.unpacked" ] && [ -z "$(find "$target/aar" "$target/jar" -newer "$target/classes/.unpacked" -name '*.?ar')" ] && exit 0
# the old support libraries first, so that AndroidX wins where both hold a class
for f in "$target"/aar/android.arch.*.aar "$target"/aar/com.android.support.*.aar $(ls "$target"/aar/*.aar | grep -v -e /android.arch. -e /com.android.support.); do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [ $? -eq 11 ]; }
  done
done
for j in "$target"/jar/android.arch.*.jar "$target"/jar/com.android.support.*.jar $(ls "$target"/jar/*.jar | grep -v -e /android.arch. -e /com.android.support.); do
  [ -f "$j" ] && { unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [ $? -eq 11 ]; }
done
touch "$target/classes/.unpacked"
