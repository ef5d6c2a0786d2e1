#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that it copied to target/aar, puts their classes
# on the class path (target/classes) and compiles the app's and the libraries' resources with
# Debian's aapt into target/resources.ap_ and the library R classes.
set -euo pipefail
cd "$(dirname "$0")/.."

out=target/generated-sources/r
rm -rf target/aar-unpacked "$out"
mkdir -p target/classes "$out"

res=()
packages=()
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt rejects <id name="..."/> in values files.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F target/resources.ap_ -J "$out" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

# The app's own R.java is the hand-written one in src/main/java.
rm "$out/com/example/service_partner/R.java"
