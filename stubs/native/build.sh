#!/usr/bin/env bash
# Builds the plain stand-in for the project's native engine, which can't be had (see
# NativeStandIn.java): one shared library, installed under every name the Java code loads.
# Usage: build.sh <target dir> <java home>
set -euo pipefail
target=$1
javahome=$2
here=$(cd "$(dirname "$0")" && pwd)
out="$target/native"
rm -rf "$out"
mkdir -p "$out"
"$javahome/bin/java" -cp "$target/classes" "$here/NativeStandIn.java" \
    "$target/native-headers" "$here/../../src/main/java" "$out/motstandin.c" "$out/names.txt"
os=$(uname -s | tr '[:upper:]' '[:lower:]')
gcc -shared -fPIC -O1 -w -I"$javahome/include" -I"$javahome/include/$os" \
    "$out/motstandin.c" -o "$out/libmotstandin.so"
while read -r name; do
    [ -n "$name" ] && ln -sf libmotstandin.so "$out/lib$name.so"
done < "$out/names.txt"
